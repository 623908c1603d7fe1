package com.velrifen.core.monitor

import androidx.annotation.Keep

/**
 * Manage the sdk settings.
 */
@Keep
public interface Settings {

    /**
     * The Google api key.
     */
    public var googleApiKey: String?

    public var mobileDataThreshold: Long

    public var timeDelayUntilMobileDataThreshold: Long

    public var mayActivateBluetooth: Boolean
}
