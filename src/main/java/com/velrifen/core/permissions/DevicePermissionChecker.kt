/*
 * Answers PermissionChecker questions from the device itself. Storage counts as low when free
 * space on the data partition, read through StatFs, is under 200 MB. Permissions are checked with
 * ContextCompat against PERMISSION_GRANTED. A Huawei device is detected from the manufacturer
 * reported by BuildUtils.
 */
package com.velrifen.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import com.velrifen.core.utils.BuildUtils
import javax.inject.Inject

class DevicePermissionChecker @Inject constructor(private val buildUtils: BuildUtils) : PermissionChecker {

    /**
     * When free space cannot be read, storage is reported as not low.
     */
    override fun isStorageLow(): Boolean {
        val availableMb = readAvailableStorageMb()
        return availableMb != null && availableMb < 200
    }

    override fun isPermissionGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun readAvailableStorageMb(): Float? = try {
        with(StatFs(Environment.getDataDirectory().path)) {
            // Example: 4096-byte blocks with 51,200 available is 209,715,200 bytes, which is
            // exactly 200 MB and so not low.
            blockSizeLong * availableBlocksLong / (1024 * 1024f)
        }
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Lowercasing makes the match case-insensitive, so "HUAWEI" also matches.
     */
    override fun isHuaweiDevice(): Boolean = buildUtils.manufacturer.lowercase() == "huawei"
}
