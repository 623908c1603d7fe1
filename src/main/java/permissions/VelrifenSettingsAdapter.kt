/*
 * Implements Settings on top of VelrifenSettings, so code that depends on Settings reaches the
 * same stored values.
 */
package permissions

import com.velrifen.core.VelrifenSettings
import com.velrifen.core.monitor.Settings

import javax.inject.Inject

/**
 * Every property reads and writes straight through to VelrifenSettings with no caching, so values
 * always match the underlying settings.
 */
internal class VelrifenSettingsAdapter @Inject constructor(
    private val velrifenSettings: VelrifenSettings
) : Settings {

    /**
     * Null passes through unchanged in both directions.
     */
    override var googleApiKey: String?
        get() = velrifenSettings.googleApiKey
        set(value) {
            velrifenSettings.googleApiKey = value
        }

    override var mayActivateBluetooth: Boolean
        get() = velrifenSettings.mayActivateBluetooth
        set(value) {
            velrifenSettings.mayActivateBluetooth = value
        }

    /**
     * Values are forwarded as they are, with no range check.
     */
    override var mobileDataThreshold: Long
        get() = velrifenSettings.mobileDataThreshold
        set(value) {
            velrifenSettings.mobileDataThreshold = value
        }

    /**
     * The names differ on this property: reads use mobileDataTimeDelay and writes use
     * setTimeDelayUntilMobileDataThreshold.
     */
    override var timeDelayUntilMobileDataThreshold: Long
        get() = velrifenSettings.mobileDataTimeDelay
        set(value) {
            velrifenSettings.setTimeDelayUntilMobileDataThreshold(value)
        }
}
