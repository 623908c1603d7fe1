/*
 * Draws a medium top app bar that collapses as the given scroll behavior directs, then a divider
 * whose opacity the caller sets through alpha. A null title is shown as empty text. The back icon
 * is drawn only when showBack is true, and tapping it calls onBack.
 */
package app.toolbar2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.toolbar.toolbarColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsibleToolbarContent(
    actions: @Composable RowScope.() -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    alpha: Float,
    title: String?,
    showBack: Boolean,
    onBack: () -> Unit
) {
    MediumTopAppBar(
        title = { Text(title.orEmpty()) },
        navigationIcon = {
            if (showBack) {
                IconButton(onClick = onBack) {
                    ToolbarIconSingletons()
                }
            }
        },
        actions = actions,
        colors = toolbarColors(),
        scrollBehavior = scrollBehavior,
    )
    // The divider sits beside the app bar rather than inside it and is pushed down by a fixed 64
    // dp top padding. Its colour keeps the theme divider hue but replaces the alpha, so 0 hides it
    // and 1 shows it fully.
    Divider(
        modifier = Modifier.padding(top = 64.dp),
        color = ZegoTheme.colors.divider.copy(alpha = alpha)
    )
}
