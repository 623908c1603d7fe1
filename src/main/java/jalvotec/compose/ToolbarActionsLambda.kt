/*
 * Supplies toolbar action content within a row scope, forwarding clicked actions to the given
 * onAction callback.
 */
package jalvotec.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.toolbar.ToolbarActions

class ToolbarActionsLambda(
    private val onAction: (Any?) -> Unit,
) {
    @Composable
    fun RowScope.render() {
        ToolbarActions(onActionClicked = onAction)
    }
}
