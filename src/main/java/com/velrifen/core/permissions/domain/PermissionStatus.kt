/*
 * Pairs the OK or ERROR result of a check with the reason that explains it.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
data class PermissionStatus(
        val result: PermissionResult,
        val reason: PermissionReason
)
