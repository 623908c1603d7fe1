package com.velrifen.core.permissions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: hands every permission and activity result to the SDK's
 * permissions manager, which resumes the permission that asked for it.
 */
open class PermissionsStatusActivity : AppCompatActivity() {
    private val permissionsManager by lazy { InternalPermissionsManagerHolder().internalPermissionsManager }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        permissionsManager.onActivityResult(requestCode, resultCode, data)
    }
}
