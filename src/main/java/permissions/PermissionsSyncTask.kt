package permissions

/**
 * The SDK's permission sync at start-up: the permissions are synced, then the geofences.
 * PermissionsSyncer implements it; Velrifen runs it once it is injected.
 */
interface PermissionsSyncTask {
    fun sync()
}
