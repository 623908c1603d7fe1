/*
 * Extends the public manager with the full handler list, a dump of current states as a string,
 * logging, a refresh, and entry points for forwarding an activity's permission and activity
 * results to the handlers.
 */
package com.velrifen.core.permissions.domain

import android.content.Intent
import androidx.annotation.Keep

@Keep
interface InternalPermissionsManager : PermissionsManager {

    val allPermissions: Array<Permission>

    val currentPermissionsStates: String

    fun logCurrentPermissionsStates()

    fun refreshPermissionsStates()

    fun onRequestPermissionsResult(requestCode: Int, permissionsIds: Array<String>, grantResults: IntArray)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
