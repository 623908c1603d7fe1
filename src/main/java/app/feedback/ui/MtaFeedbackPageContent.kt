/*
 * Draws one page of the feedback flow for MtaFeedbackNavHost, which passes onCloseScreen as the
 * first capture and the feedback view model as the second. Both pages bind the close callback to
 * the system back button, and each builds its forward callback from the NavHostController.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreen
import com.cymenex.zego.feature.feedback.pages.TellYourExperienceScreen

// Split of MtaFeedbackNavContent cases 0 and 1 (the feedback pages; its else branch is FindAddressNavContent).
// caseIndex selects the navigation destination; the meaning of the captures depends on it.
class MtaFeedbackPageContent(private val caseIndex: Int, private val firstCapture: Any, private val secondCapture: Any, private val navController: androidx.navigation.NavHostController) {

    @Composable
    fun render(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry) {
        // Only 0 is tested, so the 1 from MtaFeedbackNavHost, and any other number, falls to the
        // message page.
        when (caseIndex) {
            0 -> {
                val onBack = firstCapture as () -> Unit
                // While this handler is enabled, system back runs onCloseScreen and leaves the
                // whole flow instead of popping back to an earlier page.
                androidx.activity.compose.BackHandler(enabled = true, onBack = onBack)
                RateYourExperienceScreen(
                    viewModel = secondCapture as com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel,
                    navigateNext = NavigateToFeedbackMessage(navController)
                )
            }
            else -> {
                val onBack = firstCapture as () -> Unit
                androidx.activity.compose.BackHandler(enabled = true, onBack = onBack)
                // The screen's onBack parameter receives NavigateToFeedbackComplete, not the close
                // callback; system back is still taken by the BackHandler above.
                TellYourExperienceScreen(
                    model = secondCapture as com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel,
                    onBack = NavigateToFeedbackComplete(navController)
                )
            }
        }
    }
}
