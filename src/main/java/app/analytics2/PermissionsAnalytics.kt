package app.analytics2

/**
 * The SDK's permission analytics: a permission state change is reported as an event, or a snapshot
 * of every permission is requested; start() begins reporting each permission change.
 * PermissionAnalyticsTrigger implements it.
 */
interface PermissionsAnalytics {
    fun start()
    fun reportStateChange()
    fun requestSnapshot()
}
