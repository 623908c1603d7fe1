package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import androidx.compose.runtime.Composable
import app.vehicle.composables.VehicleComposableLambdas

// Shared composable lambda instances used by the ownership selection bottom sheet.
internal object ComposableSingletonsOwnershipSelectionBottomSheet {

    /**
     * Both values are captured on first access to this object, not re-read each time.
     */
    val `lambda-1`: @Composable () -> Unit = VehicleComposableLambdas.ownershipCrossIcon

    val `lambda-2`: @Composable () -> Unit = VehicleComposableLambdas.ownershipBottomSheet
}
