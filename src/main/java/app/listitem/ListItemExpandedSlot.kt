/*
 * Lays out caller content in a top- and start-aligned column; being an extension on
 * AnimatedVisibilityScope, it can only be called where that receiver is in scope.
 */
package app.listitem

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun AnimatedVisibilityScope.ListItemExpandedSlot(
    modifier: Modifier,
    horizontalPaddingDp: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The single-argument padding insets all four sides by horizontalPaddingDp, top and bottom
    // included.
    Column(
        modifier = modifier.padding(horizontalPaddingDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
