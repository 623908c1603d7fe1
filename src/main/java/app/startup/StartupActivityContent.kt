/*
 * Builds the startup activity's Compose content based on kind. Kind 0 shows StartupScreen wired to
 * navigation actions and listens for new intents. Any other kind wraps that same kind-0 content in
 * ZegoTheme.
 */
package app.startup

import androidx.compose.runtime.Composable
import app.ui.callbacks2.ActionHandler
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.composable.OnNewIntent
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity
import com.cymenex.zego.feature.startup.presentation.ui.StartupScreen

internal class StartupActivityContent(
    private val activity: StartupActivity,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Here StartupNavigationAction kinds 0, 1 and 2 map to clearing keepSplashScreen,
                // opening onboarding and opening home.
                StartupScreen(
                    navigateToVideoPlayingCallback = StartupNavigationAction(activity, 0),
                    navigateToOnboarding = StartupNavigationAction(activity, 1),
                    navigateToSignIn = { ActionHandler(15, activity)(it) },
                    navigateToHome = StartupNavigationAction(activity, 2),
                )

                OnNewIntent(enabled = true, block = NewIntentHandler(activity))
            }

            else -> {
                ZegoTheme {
                    StartupActivityContent(activity, 0).renderContent()
                }
            }
        }
    }
}
