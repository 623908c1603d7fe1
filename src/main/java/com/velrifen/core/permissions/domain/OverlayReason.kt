/*
 * Overlay reason pairing a missing or granted state with its label, identified by the constant
 * name.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class OverlayReason(override val humanReadable: String) : PermissionReason {
    PERMISSION_MISSING("Not Granted"),
    ALL_GOOD("Granted")
    ;

    override val id: String get() = name
}
