/*
 * Picks the sign-in composable for a navigation destination from a numeric screen id, passing the
 * shared SignInViewModel and the action and close callbacks through unchanged.
 */
package app.dispatch4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.cymenex.zego.feature.signin.SignInViewModel
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreen
import com.cymenex.zego.feature.signin.login_home.LoginScreen

internal fun master(
    viewModel: SignInViewModel,
    onAction: () -> Unit,
    onClose: () -> Unit,
    screenId: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screenId) {
        // Only 0 maps to LoginScreen; any other id, such as 1 or -3, shows MagicLinkSentScreen.
        0 -> LoginScreen(
            viewModel = viewModel,
            onAction = { onAction() },
            onClose = { onClose() },
        )
        else -> MagicLinkSentScreen(
            viewModel = viewModel,
            onAction = { onAction() },
            onClose = { onClose() },
        )
    }
}
