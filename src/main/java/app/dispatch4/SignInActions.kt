/*
 * Builds the composable that renders SignInScreen for a SignInActivity and turns each screen
 * callback into an activity action: starting an intent, finishing, or asking the activity's
 * navigator for the home or onboarding screen.
 */
package app.dispatch4

import androidx.compose.runtime.Composable

import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.signin.SignInScreen
import com.cymenex.zego.infrastructure.intents.makeEmailChooserIntent

/**
 * The returned lambda captures the activity, so each callback acts on it when invoked;
 * onNavigateMagicLink does nothing here, and onIntent starts whatever Intent the screen passes.
 */
fun signInCustomRender(activity: SignInActivity): @Composable () -> Unit =
    {
        SignInScreen(
            onComplete = {
                activity.startActivity(
                    makeEmailChooserIntent(activity)
                )
            },
            onBack = {
                activity.finish()
            },
            onStartHome = {
                activity.navigator.startHomeScreen(
                    origin = activity
                )
            },
            onNavigateMagicLink = {},
            onStartOnboarding = {
                activity.navigator.startOnboardingScreen(
                    origin = activity
                )
            },
            onIntent = {
                activity.startActivity(it)
            }
        )
    }
