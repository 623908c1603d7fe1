/*
 * Sets up the help feature's Compose navigation host for the given fragment.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.paging.c3_2
import app.common.FabContentLambda
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.help.HelpFragment

class HelpNavHostLambda(
    private val fragment: HelpFragment,
    private val kind: Int
) {
    @Composable
    fun render() {
        // 0 hosts the help navigation graph, anything else wraps it in the theme
        when (kind) {
            0 -> {
                // The controller is remembered, so it survives recomposition and is shared by the
                // graph builder and the content lambda passed into it.
                val controller = rememberNavController()
                NavHost(
                    navController = controller,
                    startDestination = if (fragment.nativeHelpSupported) "help_native" else "help_web",
                    builder = c3_2(12, FabContentLambda(23, controller, fragment), controller)
                )
            }
            else -> {
                ZegoTheme { HelpNavHostLambda(fragment = fragment, kind = 0).render() }
            }
        }
    }
}
