/*
 * Suspends while feeding the permission change flow into a PermissionChangeCollector, until the
 * flow ends or is cancelled.
 */
package app.factory.holder

import app.analytics2.PermissionAnalyticsTrigger

class PermissionsObserver(private val holder: PermissionAnalyticsTrigger) {

    suspend fun observe() {
        val collector = PermissionChangeCollector(holder)
        holder.permissionsManager.onChange().collect(collector)
    }
}
