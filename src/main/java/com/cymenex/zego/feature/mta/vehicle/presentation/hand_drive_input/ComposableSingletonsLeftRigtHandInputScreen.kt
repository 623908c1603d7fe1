/*
 * Exposes three composable lambdas from VehicleComposableLambdas as package-internal values, each
 * read once when this file's top-level values are initialised.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import androidx.compose.runtime.Composable
import app.vehicle.composables.VehicleComposableLambdas

internal val lambda1: @Composable () -> Unit = VehicleComposableLambdas.handDriveToolbarTitle

internal val lambda2: @Composable () -> Unit = VehicleComposableLambdas.handDriveBackIcon

internal val lambda3: @Composable () -> Unit = VehicleComposableLambdas.handDriveSelector
