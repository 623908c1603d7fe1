/*
 * Location states ranging from a missing foreground grant to ALL_GOOD. The two states after the
 * first mark partial access. Three labels begin "Granted But" and mark cases where access is given
 * yet another condition fails. id is the constant name.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class LocationReason(override val humanReadable: String) : PermissionReason {
    FOREGROUND_PERMISSION_MISSING("Not Granted"),
    FINE_LOCATION_MISSING("Reduced Accuracy"),
    BACKGROUND_PERMISSION_MISSING("Only Foreground"),
    RESOLUTION_REQUIRED("Granted But Resolution Required"),
    WIFI_SCANNING_MISSING("Granted But WiFi Scanning Missing"),
    UNKNOWN("Granted But Something Wrong"),
    ALL_GOOD("Granted");

    override val id: String
        get() {
            return name
        }
}
