/*
 * Chooses which composable screen to show for a navigation destination from the screen id fixed at
 * construction, passing the back callback and nav controller on to that screen.
 */
package app.help

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding.ui.NavigateToPermissionList
import com.cymenex.zego.feature.help.HelpScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.GetStartedScreen

class AnimatedScreenLambda(
    private val onBack: () -> Unit,
    private val controller: NavHostController,
    private val screenId: Int
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // 0 renders the help screen, anything else the onboarding get-started screen
        when (screenId) {
            // The chat action is a callback that navigates this same controller to the "help_web"
            // route.
            0 -> HelpScreen(onBack = onBack, onChat = NavigateToHelpWebLambda(controller))
            else -> GetStartedScreen(onBack = onBack, permissionList = NavigateToPermissionList(controller))
        }
    }
}
