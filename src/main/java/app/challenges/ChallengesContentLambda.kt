/*
 * Supplies the composable content for the challenges fragment. Kind 0 renders ChallengesScreen
 * with the fragment's view models, feedback controller and host activity. Any other kind wraps a
 * kind-0 instance in ZegoTheme, so the screen is themed through one extra step.
 */
package app.challenges

import androidx.compose.runtime.Composable

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesFragment
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesScreen

class ChallengesContentLambda(
    private val fragment: ChallengesFragment,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The host activity must implement VelrifenHandler, or the cast below throws.
        if (kind == 0) {
            ChallengesScreen(
                fragment.viewModel,
                fragment.homeViewModel,
                fragment.feedbackController,
                fragment.requireActivity() as VelrifenHandler
            )
        } else {
            ZegoTheme {
                // Recursion stops here because the inner instance has kind 0.
                ChallengesContentLambda(fragment, 0)()
            }
        }
    }
}
