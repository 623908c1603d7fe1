/*
 * Builds the permission-state analytics event by reading the current status reason of eleven
 * permission types. Each reason's human-readable text is stored under a fixed key. The snapshot
 * flag only picks the event id, so the data map has the same keys either way.
 */
package app.analytics2

import com.velrifen.core.analytics.event.AnalyticsEvent
import com.velrifen.core.analytics.event.AnalyticsEventId
import com.velrifen.core.permissions.domain.Permission
import com.velrifen.core.permissions.domain.PermissionType
import javax.inject.Inject

class PermissionStateEventBuilder @Inject constructor() : PermissionEventFactory {

    override suspend fun createEvent(
        isSnapshot: Boolean,
        permissions: List<Permission>
    ): AnalyticsEvent {
        // buildMap keeps insertion order, so the keys appear in the event data in the order
        // written here.
        val data = buildMap<String, String> {
            put("backgroundPermission", permissions.findReason(PermissionType.BACKGROUND))
            put("powerModeState", permissions.findReason(PermissionType.POWER_MODE))
            put("airplaneState", permissions.findReason(PermissionType.AIRPLANE))
            put("locationPermission", permissions.findReason(PermissionType.LOCATION))
            put("motionPermission", permissions.findReason(PermissionType.PHYSICAL_ACTIVITY))
            put("storageState", permissions.findReason(PermissionType.STORAGE_STATE))
            put("simCardState", permissions.findReason(PermissionType.SIM_CARD_STATE))
            put("overlayPermission", permissions.findReason(PermissionType.OVERLAY))
            put("playServicesState", permissions.findReason(PermissionType.PLAY_SERVICES))
            put("backgroundRestricted", permissions.findReason(PermissionType.BACKGROUND_RESTRICTED))
            put("bluetoothScan", permissions.findReason(PermissionType.BLUETOOTH_SCAN))
        }

        // For example, isSnapshot true gives PermissionStateSnapshot and false gives
        // PermissionsStateChange.
        return AnalyticsEvent(
            if (isSnapshot) AnalyticsEventId.PermissionStateSnapshot else AnalyticsEventId.PermissionsStateChange,
            data
        )
    }

    /**
     * first throws NoSuchElementException when no permission of the type is in the list, so the
     * list must hold every type used above. If it holds several of one type, the earliest wins.
     * allPermissions in the trigger supplies one per PermissionType value.
     */
    private suspend fun List<Permission>.findReason(type: PermissionType): String {
        return first { it.type == type }.getCurrentStatus().reason.humanReadable
    }
}
