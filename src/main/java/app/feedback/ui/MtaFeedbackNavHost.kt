package app.feedback.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cymenex.zego.feature.feedback.MtaFeedbackRoute
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import com.cymenex.zego.feature.feedback.pages.FeedbackCompleteScreen

/**
 * The feedback flow's graph (written from MtaFeedbackContent, part mta): rating, then message, then the
 * completion page; back on any page, and Done, close the flow.
 */
fun MtaFeedbackNavHost(
    onCloseScreen: () -> Unit,
    viewModel: PolicyMtaFeedbackViewModel,
    navController: NavHostController,
): NavGraphBuilder.() -> Unit = {
    composable(MtaFeedbackRoute.RATING) { MtaFeedbackPageContent(0, onCloseScreen, viewModel, navController).render(this, it) }
    composable(MtaFeedbackRoute.MESSAGE) { MtaFeedbackPageContent(1, onCloseScreen, viewModel, navController).render(this, it) }
    composable(MtaFeedbackRoute.COMPLETE) {
        androidx.activity.compose.BackHandler(enabled = true, onBack = onCloseScreen)
        FeedbackCompleteScreen(onDone = onCloseScreen)
    }
}
