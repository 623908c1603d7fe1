/*
 * Turns a list of permissions into one analytics event, suspending while it builds.
 */
package app.analytics2

import com.velrifen.core.analytics.event.AnalyticsEvent
import com.velrifen.core.permissions.domain.Permission

interface PermissionEventFactory {
    suspend fun createEvent(isSnapshot: Boolean, permissions: List<Permission>): AnalyticsEvent
}
