/*
 * Holds the permission status the UI renders. Void means nothing is missing. PermissionNotGranted
 * holds string resource ids, the three grant flags and an optional callback taking a
 * SettingsDestination and a VelrifenHandler.
 */
package com.cymenex.zego.feature.permissions.ui

import androidx.annotation.StringRes
import com.cymenex.zego.coreui.base.VelrifenHandler

sealed interface PermissionsStatusUiModel {
    /**
     * Single shared instance, used only when all three permissions are granted.
     */
    object Void : PermissionsStatusUiModel
    data class PermissionNotGranted(
        val arePermissionsNeeded: Boolean,
        @StringRes val title: Int,
        @StringRes val info: Int,
        val locationGranted: Boolean,
        val motionGranted: Boolean,
        val backgroundGranted: Boolean,
        val callback: ((SettingsDestination, VelrifenHandler) -> Unit)? = null
    ) : PermissionsStatusUiModel {

        // arePermissionsNeeded and callback are left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null and any other class before the unchecked cast below, so the cast cannot
            // fail.
            if (javaClass != other?.javaClass) return false
            other as PermissionNotGranted
            if (title != other.title) return false
            if (info != other.info) return false
            if (locationGranted != other.locationGranted) return false
            if (motionGranted != other.motionGranted) return false
            return backgroundGranted == other.backgroundGranted
        }

        /**
         * Hashes exactly the five fields equals compares, using the usual 31 multiplier. Two
         * models differing only in callback or arePermissionsNeeded therefore hash alike, which
         * keeps equal objects with equal hashes.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + locationGranted.hashCode()
            result = 31 * result + motionGranted.hashCode()
            result = 31 * result + backgroundGranted.hashCode()
            return result
        }
    }
}
