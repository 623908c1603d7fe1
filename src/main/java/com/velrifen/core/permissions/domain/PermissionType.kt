/*
 * Identifies each handled permission or device state; the constant names also form the
 * SharedPreferences keys for saved reasons, so renaming a constant changes its key.
 */
package com.velrifen.core.permissions.domain

import androidx.annotation.Keep

@Keep
enum class PermissionType {
    AIRPLANE,
    LOCATION,
    PHYSICAL_ACTIVITY,
    BACKGROUND,
    POWER_MODE,
    STORAGE_STATE,
    SIM_CARD_STATE,
    OVERLAY,
    PLAY_SERVICES,
    BACKGROUND_RESTRICTED,
    BLUETOOTH_SCAN,
    NOTIFICATIONS
}
