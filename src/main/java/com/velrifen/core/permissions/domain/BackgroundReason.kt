/*
 * Two-state reason, granted or missing, whose id is the constant name so it converts back with
 * valueOf; humanReadable holds the display label.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class BackgroundReason(override val humanReadable: String) : PermissionReason {
    PERMISSION_MISSING("Not Granted"),
    ALL_GOOD("Granted");

    override val id: String
        get() {
            return name
        }
}
