/*
 * Three reason states, including ERROR, each identified by its constant name and paired with a
 * display label.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class BackgroundRestrictedReason(override val humanReadable: String) : PermissionReason {
    ERROR("Error"),
    DISABLED("Disabled"),
    ENABLED("Enabled");

    override val id: String get() = name
}
