package com.cymenex.zego.coreui.base

import com.velrifen.core.permissions.PermissionsStatusActivity
import javax.inject.Inject

abstract class BaseActivity : PermissionsStatusActivity(), VelrifenHandler {

    /**
     * Final and returns this, so every subclass exposes itself as the VelrifenHandler activity.
     */
    final override val activity: PermissionsStatusActivity
        get() = this

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * The monitor is registered only while the activity is resumed. It is unregistered on every
     * pause, so register and unregister calls stay paired.
     */
    final override fun onPause() {
        super.onPause()
        networkMonitor.unregister()
    }

    final override fun onResume() {
        super.onResume()
        networkMonitor.register()
    }

    /**
     * Final so the super call always runs first. Subclasses override handlePermissionResult
     * instead.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Handles the result of a permission request.
     *
     * You may override this method in subclasses to perform additional actions.
     *
     * @param requestCode the code of the permission request.
     * @param permissions the requested permissions.
     * @param grantResults the grant results for the requested permissions.
     */
    open fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // noop
    }
}
