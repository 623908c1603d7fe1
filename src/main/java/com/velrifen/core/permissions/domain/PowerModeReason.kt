/*
 * Power mode reason, ENABLED or DISABLED, identified by the constant name with a display label.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class PowerModeReason(override val humanReadable: String) : PermissionReason {
    ENABLED("Enabled"),
    DISABLED("Disabled")
    ;

    override val id: String get() = name
}
