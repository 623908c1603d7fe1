/*
 * Play services states: ALL_GOOD, labeled "Updated", or a resolution that is required or not
 * available; id is the constant name.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class PlayServicesReason(override val humanReadable: String) : PermissionReason {
    RESOLUTION_REQUIRED("Resolution Required"),
    RESOLUTION_UNAVAILABLE("Resolution Unavailable"),
    ALL_GOOD("Updated");

    override val id: String get() = name
}
