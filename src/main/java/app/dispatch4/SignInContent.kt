package app.dispatch4

import androidx.compose.runtime.Composable

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.signin.SignInActivity

fun SignInActivity.signInActivityContent(): @Composable () -> Unit {
    // The render runs inside ZegoTheme, so SignInScreen reads its theme values from it.
    return { ZegoTheme { signInCustomRender(this@signInActivityContent).invoke() } }
}

/**
 * What SignInActivity sets as its content: the sign-in screen inside ZegoTheme, its callbacks acting
 * on the activity.
 */
class SignInContent(private val activity: SignInActivity) {
    @Composable
    fun renderContent() {
        activity.signInActivityContent().invoke()
    }
}
