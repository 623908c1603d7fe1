/*
 * Navigation events that the screen forwards through onEvent: go home, or go to a summary with
 * each permission's enabled flag.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

sealed class PermissionUiEvent {
    object GoHome : PermissionUiEvent()
    data class GoSummary(
        val locationPermissionEnabled: Boolean,
        val motionPermissionEnabled: Boolean,
        val backgroundPermissionEnabled: Boolean
    ) : PermissionUiEvent()
}
