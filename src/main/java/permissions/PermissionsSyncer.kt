/*
 * Refreshes the permission status and then checks the common-location geofences on a background
 * coroutine. Each sync call launches a new coroutine in a fresh scope on the injected dispatcher
 * and returns at once, keeping no job handle.
 */
package permissions

import com.velrifen.core.permissions.domain.PermissionsManager
import com.velrifen.core.triggers.GeofenceManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionsSyncer @Inject constructor(
    private val newPermissionsManager: PermissionsManager,
    private val dispatcher: CoroutineDispatcher,
    val geofenceManager: GeofenceManager,
) : PermissionsSyncTask {

    override fun sync() {
        CoroutineScope(dispatcher).launch {
            // The returned status is not used here.
            newPermissionsManager.getCurrentStatus()

            // Runs only after getCurrentStatus returns, and is skipped if that call throws.
            geofenceManager.checkIfCommonLocationsGeofencesExist()
        }
    }
}
