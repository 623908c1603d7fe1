package app.dispatch4

import android.content.Intent

import androidx.compose.runtime.Composable

import com.cymenex.zego.feature.signin.SignInActivity
import com.cymenex.zego.feature.signin.SignInScreen
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import app.ui.callbacks2.ActionHandler
import com.cymenex.zego.infrastructure.intents.makeEmailChooserIntent

/**
 * Every callback acts on the given activity. Close is the only one that finishes it; the others
 * start another screen and leave this activity running.
 */
fun signInCustomRender(activity: SignInActivity): @Composable () -> Unit =
    {
        SignInScreen(
            onActionButtonClick = {
                activity.startActivity(
                    makeEmailChooserIntent(activity)
                )
            },
            onCloseIconClick = {
                activity.finish()
            },
            onLoginWithEmail = {
                activity.navigator.startHomeScreen(
                    context = activity
                )
            },
            onGetQuoteClick = {
                activity.startActivity(
                    Intent(activity, GetQuoteActivity::class.java)
                )
            },
            onBackClick = {
                activity.navigator.startOnboardingScreen(
                    context = activity
                )
            },
            actionHandler = ActionHandler(
                context = activity
            )
        )
    }
