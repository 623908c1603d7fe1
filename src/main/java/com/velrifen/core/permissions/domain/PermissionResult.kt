/*
 * Binary outcome of a permission check, OK or ERROR.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class PermissionResult {
    OK, ERROR
}
