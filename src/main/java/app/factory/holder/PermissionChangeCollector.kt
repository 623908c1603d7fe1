/*
 * Collects permission changes. For each one, it sends an analytics event built from all current
 * permissions with the first flag false, then logs a debug line.
 */
package app.factory.holder

import app.analytics2.PermissionAnalyticsTrigger
import com.velrifen.core.logger.Timberish
import com.velrifen.core.permissions.domain.Permission
import kotlinx.coroutines.flow.FlowCollector

class PermissionChangeCollector(private val holder: PermissionAnalyticsTrigger) : FlowCollector<Permission> {

    /**
     * Delegates each emitted permission to handlePermission, which callers can also invoke
     * directly.
     */
    override suspend fun emit(value: Permission) {
        handlePermission(value)
    }

    suspend fun handlePermission(value: Permission) {
        // Any permission change re-sends the event built from the current permissions
        holder.analyticsTriggerable.trigger(
            holder.eventFactory.createEvent(false, holder.allPermissions())
        )
        Timberish.Forest.d("PermissionsAnalytics", "Overall permission change new", false)
    }
}
