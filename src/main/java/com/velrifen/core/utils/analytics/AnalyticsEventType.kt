package com.velrifen.core.utils.analytics

import androidx.annotation.Keep

/**
 * Represents the type of an analytics event.
 *
 * @param type The type name, stored under the "eventType" key of [data].
 */
@Deprecated("Use the new analytics module")
@Keep
enum class AnalyticsEventType(type: String) {

    CONNECTIVITY("Connectivity"),
    PERMISSIONS_CHANGE("Permissions"),
    /**
     * Uses the same "Permissions" value as PERMISSIONS_CHANGE, so the eventType entry alone cannot
     * tell the two apart.
     */
    PERMISSIONS_SNAPSHOT("Permissions"),
    MEMORY("Memory"),
    STORAGE("Storage"),
    POWER("Power"),
    CONFIGURATIONS("Configurations"),
    AUTHENTICATION("Authentication");

    /**
     * Created once per constant; every AnalyticsEvent of that type starts with a copy of it.
     */
    internal val data: MutableMap<String, Any> = mutableMapOf(
        "eventType" to type
    )
}
