/*
 * Reason attached to a status: id serves as its key and humanReadable as the label for display.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
interface PermissionReason {

    val id: String
    val humanReadable: String

}
