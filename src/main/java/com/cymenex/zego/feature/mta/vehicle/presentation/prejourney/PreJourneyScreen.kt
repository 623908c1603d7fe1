/*
 * Draws the pre-journey confirmation screen as a full-size scaffold with a back-button top bar.
 * Its body comes from PreJourneyContentLambda, and the caller's agree and decline callbacks are
 * passed straight through.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.prejourney

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import app.mta.prejourney.PreJourneyContentLambda
import vehicleinfo.VehicleInfoTopBar

@Composable
fun PreJourneyContent(
    onBack: () -> Unit,
    onAgree: () -> Unit,
    onDecline: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClick = onBack) },
        drawerGesturesEnabled = false,
        backgroundColor = ZegoTheme.colors.background,
        content = {
            PreJourneyContentLambda(
                onAgree = onAgree,
                onDisagree = onDecline,
            )(it)
        }
    )
}

/**
 * The default hiltViewModel call creates PreJourneyViewModel the first time for its owner, and
 * that view model's init sends the screen event.
 */
@Composable
fun PreJourneyScreen(
  model: PreJourneyViewModel = hiltViewModel(),
  onBack: () -> Unit, onAgree: () -> Unit, onDecline: () -> Unit
) {
  PreJourneyContent(onBack = onBack, onAgree = onAgree, onDecline = onDecline)
}
