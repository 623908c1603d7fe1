/*
 * Renders the fragment's screen inside ZegoTheme. It builds refresh and item-click callbacks from
 * the fragment and passes them, with the fragment's uiState, to JalvoTecScreen.
 */
package jalvotec.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.callbacks2.ActionHandler
import app.verify.TaskLambda
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecScreen

class JalvoTecFragmentLambda(
    private val fragment: JalvoTecFragment,
) {
    @Composable
    fun render() {
        ZegoTheme {
            // Callbacks are kept across recompositions as long as the fragment is the same.
            val onRefresh = remember(fragment) { TaskLambda(fragment, 27) }
            val onItemClick = remember(fragment) { ActionHandler(fragment, 3) }
            // onRefresh is passed as the remembered object itself. Item clicks go through a new
            // lambda that forwards its argument to the remembered handler.
            JalvoTecScreen(
                onRefresh = onRefresh,
                onItemClick = { onItemClick(it) },
                uiState = fragment.uiState,
            )
        }
    }
}
