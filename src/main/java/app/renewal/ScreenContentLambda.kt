/*
 * Renders one of five screens, chosen by an index fixed at construction, and passes each screen
 * the same two callbacks in the same order.
 */
package app.renewal

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFailedScreen
import com.cymenex.zego.feature.policies.presentation.ui.CardButtons
import com.cymenex.zego.feature.settings.presentation.SignOutDialog
import com.cymenex.zego.feature.signin.login_home.LoginScreen
import com.cymenex.zego.feature.startup.presentation.ui.SplashVideo

// switchIndex selects which screen is rendered with the two callbacks.
class ScreenContentLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val changedFlags: Int,
    private val switchIndex: Int
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Delegates to render, which can also be called directly from other composables and makes
        // the same choice of screen.
        render()
    }

    @Composable
    fun render() {
        // Indexes 0 to 3 pick a named screen, and any other value, such as 4 or -1, falls through
        // to the splash video, so no index is rejected.
        when (switchIndex) {
            0 -> PolicyRenewalFailedScreen(
                onPrimary,
                onSecondary
            )

            1 -> CardButtons(
                onPrimary,
                onSecondary
            )

            2 -> SignOutDialog(
                onPrimary,
                onSecondary
            )

            3 -> LoginScreen(
                onPrimary,
                onSecondary
            )

            else -> SplashVideo(
                onPrimary,
                onSecondary
            )
        }
    }
}
