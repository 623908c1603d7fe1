/*
 * Activity reason with missing and granted states, keyed by the constant name and labeled for
 * display.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class PhysicalActivityReason(override val humanReadable: String) : PermissionReason {
    PERMISSION_MISSING("Not Granted"),
    ALL_GOOD("Granted")
    ;

    override val id: String get() = name
}
