package activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * Manager of the trip classification overlay. Only the permission check that
 * VelrifenSession.enableTripClassification makes is written so far.
 */
class OverlayManager private constructor() {

    companion object {
        /**
         * Whether the app's manifest requests SYSTEM_ALERT_WINDOW, which the overlay needs.
         */
        @JvmStatic
        fun isOverlayPermissionSet(context: Context): Boolean {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            return info.requestedPermissions?.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) == true
        }
    }
}
