/*
 * Sends one analytics event from all current permissions, passing true where the change collector
 * passes false.
 */
package app.factory.holder

import app.analytics2.PermissionAnalyticsTrigger

class PermissionChangeTracker(private val holder: PermissionAnalyticsTrigger) {

    suspend fun trackStateChange() {
        holder.analyticsTriggerable.trigger(
            holder.eventFactory.createEvent(true, holder.allPermissions())
        )
    }

}
