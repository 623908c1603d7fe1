/*
 * Picks what to draw from the current JalvoTecState: content with both callbacks for a State
 * value, a loading screen for Loading, and nothing otherwise.
 */
package jalvotec.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecContent
import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecState

class JalvoTecScreenLambda(
    private val onRefresh: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val uiState: State<JalvoTecState>,
) {
    @Composable
    fun render() {
        // Reading uiState.value here makes this recompose whenever that state changes.
        when (uiState.value) {
            is JalvoTecState.State -> JalvoTecContent(onRefresh, onItemClick)
            JalvoTecState.Loading -> LoadingScreen()
            else -> Unit
        }
    }
}
