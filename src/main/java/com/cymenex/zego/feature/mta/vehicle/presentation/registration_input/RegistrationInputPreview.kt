/*
 * Compose preview of the search screen, with a sample valid registration and no-op callbacks.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.compose.runtime.Composable

@Composable
fun RegistrationInputPreview() {
    SearchScreen(
        RegistrationsInputState.RegUpdated("DEMO1", true),
        {},
        {}
    )
}
