package com.velrifen.core.utils.analytics

import androidx.annotation.Keep

import com.velrifen.core.logger.Timberish

/**
 * Represents an analytics event.
 *
 *  @param type The [AnalyticsEventType] of this event.
 *  @param eventName The name of the event.
 */
@Deprecated("Use the new analytics module")
@Keep
sealed class AnalyticsEvent(val type: AnalyticsEventType, val eventName: String) {
    /**
     * The data map to include with this event.
     */
     val data: MutableMap<String, Any> = type.data.toMutableMap()

    /**
     * Runs for every subclass instance. data is a copy of type.data, so each event has its own
     * map.
     */
    init {
        // $type prints the enum constant name, e.g. CONNECTIVITY, not its "Connectivity" value.
        Timberish.Forest.d("AnalyticsEvent", "Analytics event of type=$type with name=$eventName has been created", false)
    }

    /**
     * Event that gets logged when we detected a change in the state of the WiFi connection.
     */
    class WifiConnectionDetectedEvent : AnalyticsEvent(
        type = AnalyticsEventType.CONNECTIVITY,
        eventName = "WiFi Connection Detected"
    )

    /**
     * Event that gets logged when we detected a change in the state of the data rate threshold.
     */
    class MobileDataThresholdChangeEvent : AnalyticsEvent(
        type = AnalyticsEventType.CONNECTIVITY,
        eventName = "Mobile Data Threshold Change"
    )

    /**
     * Event that gets logged when we detected a change in the time delay of the mobile data.
     */
    class MobileDataTimeDelayChangeEvent : AnalyticsEvent(
        type = AnalyticsEventType.CONNECTIVITY,
        eventName = "Mobile Data Time Delay Change"
    )

    /**
     * Event that gets logged when we detected a change in the state of the Wi-Fi & cellular transfers.
     */
    class WifiCellularTransfersEvent : AnalyticsEvent(
        type = AnalyticsEventType.CONNECTIVITY,
        eventName = "Wi-Fi & Cellular Transfers"
    )

    /**
     * Event that gets logged when we detected a change in the state of one of the application settings.
     */
    class SettingStateChangeEvent : AnalyticsEvent(
        type = AnalyticsEventType.CONFIGURATIONS,
        eventName = "Setting State Change"
    )

    /**
     * Event that gets logged when we detected a change in the state of the charging status.
     */
    class ChargingStateEvent : AnalyticsEvent(
        type = AnalyticsEventType.POWER,
        eventName = "Charging State"
    )

    /**
     * Event that gets logged when we detected a change in the state of the authentication.
     */
    class AuthenticationStateChangeEvent : AnalyticsEvent(
        type = AnalyticsEventType.AUTHENTICATION,
        eventName = "Authentication State Change"
    )

    /**
     * Event that gets logged when we detected a change in the state of the memory usage.
     */
    class MemoryUsageEvent : AnalyticsEvent(
        type = AnalyticsEventType.MEMORY,
        eventName = "Memory Usage"
    )

    /**
     * Event that gets logged when we detected a change in the state of the storage usage.
     */
    class StorageUsageEvent : AnalyticsEvent(
        type = AnalyticsEventType.STORAGE,
        eventName = "Storage Usage"
    )
}
