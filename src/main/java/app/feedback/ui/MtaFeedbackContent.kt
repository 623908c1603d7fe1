/*
 * Produces the padded body for the MTA feedback flow: a full-size column, inset by the supplied
 * padding and then by the theme's content padding, holding a close button row above a NavHost. The
 * NavHost starts at the rating route and builds its graph from MtaFeedbackNavHost, which receives
 * the same close callback, view model and controller, so the close button and the destinations in
 * the graph all share one close action and one back stack.
 */
package app.feedback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel

/**
 * The supplied padding is applied first, so the theme padding is added inside it rather than
 * replacing it.
 */
fun MtaFeedbackContent(
    navController: NavHostController,
    onCloseScreen: () -> Unit,
    viewModel: PolicyMtaFeedbackViewModel,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(padding)
            .padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZegoTheme.spacing.large),
            contentAlignment = Alignment.CenterEnd,
        ) {

            // The testTag gives UI tests a stable handle on this button.
            IconButton(
                onClick = { onCloseScreen() },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .testTag("CloseButton"),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        NavHost(
            navController = navController,
            startDestination = "mta.feedback.rating",
            builder = MtaFeedbackNavHost(onCloseScreen, viewModel, navController),
        )
    }
}
