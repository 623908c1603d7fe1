/*
 * Supplies both the bare reauthentication screen and its themed wrapper from one data class. The
 * wrapper branch builds a type-0 instance and invokes it inside ZegoTheme, so the screen is
 * composed by the same code either way.
 */
package reauthentication.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.callbacks2.ActionHandler
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationScreen
import app.dispatch3.DispatchLambda

// lambdaType 0 shows the screen itself, any other value wraps it in the theme
private data class ReauthenticationContentLambda(
    private val fragment: ReauthenticationFragment,
    private val lambdaType: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (lambdaType) {
            0 -> {
                // With enabled false, this handler does not intercept back presses.
                BackHandler(enabled = false) { }
                // remember keyed on fragment keeps the same ActionHandler and DispatchLambda
                // instances across recompositions until the fragment changes; both are built with
                // index 9.
                ReauthenticationScreen(
                    onCheckReauthentication = remember(fragment) { ActionHandler(fragment, 9) },
                    onAction = remember(fragment) { DispatchLambda(fragment, 9) }
                )
            }
            else -> {
                ZegoTheme {
                    ReauthenticationContentLambda(fragment, 0)()
                }
            }
        }
    }
}
