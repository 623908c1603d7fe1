/*
 * Turns permission UI events into navigation. GoHome starts the home screen through the activity's
 * navigator. GoSummary builds a route such as ONBOARDING_DONE/true/false/true from its location,
 * motion and background flags. Any other event is ignored.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import androidx.navigation.NavHostController

internal class PermissionEventHandler(
    private val activity: OnboardingActivity,
    private val navController: NavHostController,
) : (PermissionUiEvent) -> Unit {

    override fun invoke(event: PermissionUiEvent) {
        when (event) {
            is PermissionUiEvent.GoHome -> activity.navigator.startHomeScreen(activity)
            is PermissionUiEvent.GoSummary -> navController.navigate("ONBOARDING_DONE/${event.locationPermissionEnabled}/${event.motionPermissionEnabled}/${event.backgroundPermissionEnabled}")
            else -> {}
        }
    }
}
