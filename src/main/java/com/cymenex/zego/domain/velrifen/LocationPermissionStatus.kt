package com.cymenex.zego.domain.velrifen

/**
 * Unknown is the only state here that is neither granted nor a kind of refusal.
 */
sealed class LocationPermissionStatus : PermissionStatus() {
    object Unknown : LocationPermissionStatus()
    object Granted : LocationPermissionStatus()
    object Denied : LocationPermissionStatus()

    // The user has to change the permission manually in the system settings
    object SettingsRequired: LocationPermissionStatus()

    // The permission is only partly granted and needs further requests,
    // e.g. foreground location is allowed but background location is not
    object ExtraHandlingRequired: LocationPermissionStatus()
}
