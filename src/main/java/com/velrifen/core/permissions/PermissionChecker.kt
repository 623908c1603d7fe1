/*
 * Device checks for low storage, granted permissions and Huawei hardware.
 */
package com.velrifen.core.permissions

import android.content.Context

interface PermissionChecker {

    fun isStorageLow(): Boolean
    fun isPermissionGranted(context: Context, permission: String): Boolean
    fun isHuaweiDevice(): Boolean
}
