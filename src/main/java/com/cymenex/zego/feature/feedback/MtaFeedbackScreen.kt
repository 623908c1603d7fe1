/*
 * Shows the feedback flow full-screen inside a Scaffold, passing a new navigation controller and
 * the Hilt-scoped view model to MtaFeedbackContent.
 */
package com.cymenex.zego.feature.feedback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

import com.zego.design.compose.styling.ZegoTheme
import app.feedback.ui.MtaFeedbackContent

@Composable
fun MtaFeedbackScreen(
    model: PolicyMtaFeedbackViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    // Remembered, so the back stack survives recomposition of this screen.
    val navController = rememberNavController()
    // MtaFeedbackContent returns a lambda that is called with the Scaffold's content padding, and
    // onClose becomes its close action.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        backgroundColor = ZegoTheme.colors.screenBackground,
        content = {
            MtaFeedbackContent(
                navController = navController,
                onCloseScreen = onClose,
                viewModel = model
            )(it)
        }
    )
}
