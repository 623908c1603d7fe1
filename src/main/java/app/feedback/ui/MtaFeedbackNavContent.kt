/*
 * Renders one navigation destination chosen by caseIndex: 0 is the rating page, 1 is the message
 * page, and any other value is the address finder. Both feedback pages read firstCapture as the
 * back callback and secondCapture as the feedback view model. They chain forward through the nav
 * controller, from rating to message and from message to complete. The address branch instead
 * reads the captures as the view model and the activity. The caller must pass captures of the
 * types its branch casts to, or the cast throws ClassCastException during composition.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreen
import com.cymenex.zego.feature.feedback.pages.TellYourExperienceScreen
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressScreen
import app.di.mta.MtaAddressFinishAction
import app.di.mta.NavigateToConfirmAddressAction

// caseIndex selects the navigation destination; the meaning of the captures depends on it.
class MtaFeedbackNavContent(private val caseIndex: Int, private val firstCapture: Any, private val secondCapture: Any, private val navController: androidx.navigation.NavHostController) {

    @Composable
    fun render(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry) {
        when (caseIndex) {
            0 -> {
                // With enabled set to true, system back is sent to the captured callback for as
                // long as this destination is composed.
                val onBack = firstCapture as () -> Unit
                androidx.activity.compose.BackHandler(enabled = true, onBack = onBack)
                // A new navigator object is created on every recomposition; it only holds the
                // controller.
                RateYourExperienceScreen(
                    viewModel = secondCapture as com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel,
                    navigateNext = NavigateToFeedbackMessage(navController)
                )
            }
            1 -> {
                // Same back wiring as case 0, but forward navigation goes to the completion route.
                val onBack = firstCapture as () -> Unit
                androidx.activity.compose.BackHandler(enabled = true, onBack = onBack)
                TellYourExperienceScreen(
                    viewModel = secondCapture as com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel,
                    navigateNext = NavigateToFeedbackComplete(navController)
                )
            }
            else -> {
                val model = firstCapture as com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
                val activity = secondCapture as com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
                // One finish action is kept per activity across recompositions. This branch
                // installs no BackHandler, so onBack is reached only through FindAddressScreen.
                val onBack = remember(activity) { MtaAddressFinishAction(activity, 0) }
                FindAddressScreen(
                    mtaAddressActivityViewModel = model,
                    onBack = onBack,
                    onNext = NavigateToConfirmAddressAction(navController, model)
                )
            }
        }
    }
}
