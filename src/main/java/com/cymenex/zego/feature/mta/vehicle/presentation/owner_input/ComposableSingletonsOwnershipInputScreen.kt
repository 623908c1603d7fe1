package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import androidx.compose.runtime.Composable
import app.vehicle.composables.VehicleComposableLambdas

// Shared composable lambda instances used by the ownership input screen.
internal object ComposableSingletonsOwnershipInputScreen {

    /**
     * Read once when the object initialises; later reads return that stored reference.
     */
    val `lambda-1`: @Composable () -> Unit = VehicleComposableLambdas.importedToolbarTitle

    val `lambda-2`: @Composable () -> Unit = VehicleComposableLambdas.ownershipBackIcon
}
