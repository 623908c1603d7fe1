/*
 * Event categories; typeName becomes the eventType entry in each event's data.
 */
package com.velrifen.core.analytics.event

import androidx.annotation.Keep

@Keep
public enum class AnalyticsEventType(internal val typeName: String) {
    CONNECTIVITY("Connectivity"),
    /**
     * Same typeName as PERMISSIONS_SNAPSHOT, so event data alone can't tell them apart.
     */
    PERMISSIONS_CHANGE("Permissions"),
    PERMISSIONS_SNAPSHOT("Permissions"),
    MEMORY("Memory"),
    STORAGE("Storage"),
    POWER("Power"),
    CONFIGURATIONS("Configurations"),
    AUTHENTICATION("Authentication"),
    BACKGROUND_TASK_REPORT("Diagnostic"),
}
