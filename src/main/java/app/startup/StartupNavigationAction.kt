/*
 * Runs one startup navigation step on the activity, chosen by kind. Kind is fixed at construction,
 * so one instance always performs the same step.
 */
package app.startup

import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity

internal class StartupNavigationAction(
    private val activity: StartupActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.keepSplashScreen = false
            }

            1 -> {
                activity.navigator.startOnboardingScreen(activity)
                // Passing 0 means no enter animation, while the outgoing screen fades out.
                activity.overridePendingTransition(0, android.R.anim.fade_out)
            }

            else -> {
                activity.navigator.startHomeScreen(activity)
                activity.overridePendingTransition(0, android.R.anim.fade_out)
            }
        }
    }
}
