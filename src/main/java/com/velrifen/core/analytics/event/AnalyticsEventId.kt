/*
 * Enumerates the events the library can report, pairing each with a category and the display name
 * that AnalyticsEvent copies into its name.
 */
package com.velrifen.core.analytics.event

import androidx.annotation.Keep

@Keep
public enum class AnalyticsEventId(internal val type: AnalyticsEventType, internal val eventName: String) {
    WifiConnectionDetected(AnalyticsEventType.CONNECTIVITY, "WiFi Connection Detected"),

    /**
     * Change and snapshot use distinct types that AnalyticsEventType maps to the same type name.
     */
    PermissionsStateChange(AnalyticsEventType.PERMISSIONS_CHANGE, "Permissions State Change"),
    PermissionStateSnapshot(AnalyticsEventType.PERMISSIONS_SNAPSHOT, "Permissions State Snapshot"),

    /**
     * Several ids share the CONNECTIVITY type, so the type alone doesn't identify an event;
     * eventName does.
     */
    MobileDataThresholdStateChange(
        AnalyticsEventType.CONNECTIVITY,
        "Mobile Data Threshold Change"
    ),
    MobileDataTimeDelayChange(
        AnalyticsEventType.CONNECTIVITY,
        "Mobile Data Time Delay Change"
    ),
    MobileDataUsage(
        AnalyticsEventType.CONNECTIVITY,
        "Wi-Fi & Cellular Transfers"
    ),

    Memory(AnalyticsEventType.MEMORY, "Memory Usage"),
    Storage(AnalyticsEventType.STORAGE, "Storage Usage"),
    Charging(AnalyticsEventType.POWER, "Charging State"),

    AuthenticationStateChanged(
        AnalyticsEventType.AUTHENTICATION,
        "Authentication State Change"
    ),

    SettingStateChange(
        AnalyticsEventType.CONFIGURATIONS,
        "Setting State Change"
    ),
    /**
     * Its type's name is Diagnostic rather than a report-specific name.
     */
    BackgroundTaskReport(
        AnalyticsEventType.BACKGROUND_TASK_REPORT,
        "Background Task Report"
    ),
}
