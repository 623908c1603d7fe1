/*
 * Storage level reported as LOW or NORMAL, keyed by the constant name and given a display label.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class StorageStateReason(override val humanReadable: String) : PermissionReason {
    LOW("Low"),
    NORMAL("Normal")
    ;

    override val id: String get() = name
}
