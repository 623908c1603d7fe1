/*
 * Airplane-mode states, each with a label. id is the constant name, which AirplanePermission
 * parses back with valueOf.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class AirplaneReason(override val humanReadable: String) : PermissionReason {
    DISABLED("Disabled"),
    ENABLED("Enabled");

    override val id: String get() = name
}
