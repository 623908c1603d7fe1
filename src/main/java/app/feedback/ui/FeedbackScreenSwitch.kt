/*
 * Maps a numeric feedback step to its composable, and each screen receives the same
 * PolicyMtaFeedbackViewModel and back action.
 */
package app.feedback.ui

import androidx.compose.runtime.Composable

import com.cymenex.zego.feature.feedback.MtaFeedbackScreen
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import com.cymenex.zego.feature.feedback.pages.RateYourExperienceScreen
import com.cymenex.zego.feature.feedback.pages.TellYourExperienceScreen

fun feedbackScreenSwitch(
    viewModel: PolicyMtaFeedbackViewModel,
    onBackNavigationAction: () -> Unit,
    screenId: Int,
): @Composable () -> Unit = {
    when (screenId) {
        // Id 0 shows MtaFeedbackScreen and 1 shows RateYourExperienceScreen; any other value, such
        // as 2 or -1, shows TellYourExperienceScreen.
        0 -> MtaFeedbackScreen(viewModel, onBackNavigationAction)
        1 -> RateYourExperienceScreen(viewModel, onBackNavigationAction)
        else -> TellYourExperienceScreen(viewModel, onBackNavigationAction)
    }
}
