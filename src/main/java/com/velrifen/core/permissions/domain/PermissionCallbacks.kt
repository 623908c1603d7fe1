package com.velrifen.core.permissions.domain

import android.content.Intent

/**
 * Permissions which waits for Activity callbacks will implement this
 */
interface PermissionCallbacks : Permission {
    /**
     * Receives the request code used when requesting; the implementations here use
     * getType().ordinal.
     */
    suspend fun onRequestPermissionsResult(
        requestCode: Int, permissionsIds: Array<String>,
        grantResults: IntArray
    )
    /**
     * Implementations may leave this empty when they re-check status instead.
     */
    suspend fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
