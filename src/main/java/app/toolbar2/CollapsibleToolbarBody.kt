/*
 * Wraps the caller's content in a Box inset by the given padding values, so the padding is applied
 * here once and the content itself need not add it.
 */
package app.toolbar2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CollapsibleToolbarBody(
    innerPadding: PaddingValues,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.padding(innerPadding)
    ) {
        content()
    }
}
