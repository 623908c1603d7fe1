/*
 * Turns the current permission states into analytics events and passes them to the analytics
 * trigger. Each entry point launches a coroutine on the injected dispatcher and returns without
 * waiting for it. The state-change and snapshot paths differ only in the flag given to the event
 * factory. Both read every permission type from the permissions manager when the coroutine runs,
 * not when the method is called.
 */
package app.analytics2

import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.permissions.domain.Permission
import com.velrifen.core.permissions.domain.PermissionType
import com.velrifen.core.permissions.domain.PermissionsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.factory.holder.PermissionsObserver
import javax.inject.Inject

class PermissionAnalyticsTrigger @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    val permissionsManager: PermissionsManager,
    val eventFactory: PermissionEventFactory,
    val analyticsTriggerable: AnalyticsTriggerable
) : PermissionsAnalytics {

    // Collects the permission changes on the dispatcher; each change triggers one event.
    override fun start() {
        CoroutineScope(dispatcher).launch {
            PermissionsObserver(this@PermissionAnalyticsTrigger).observe()
        }
    }

    /**
     * Passing false makes the factory build a state-change event rather than a snapshot;
     * requestSnapshot below passes true.
     */
    override fun reportStateChange() {
        CoroutineScope(dispatcher).launch {
            analyticsTriggerable.trigger(eventFactory.createEvent(false, allPermissions()))
        }
    }

    override fun requestSnapshot() {
        CoroutineScope(dispatcher).launch {
            analyticsTriggerable.trigger(eventFactory.createEvent(true, allPermissions()))
        }
    }

    // One permission per known type, as provided by the permissions manager
    fun allPermissions(): List<Permission> =
        PermissionType.values().map { permissionsManager.permissionWith(it) }

}
