/*
 * Keeps every argument of the design system's ListItem as a field, so an item can be built once
 * and composed later by calling the object. invoke passes the fields by position in the order they
 * are declared, so that order must keep matching ListItem's parameter list.
 */
package app.listitem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.list.ListItem

// Holds the arguments of a ListItem call so it can be composed again.
class ListItemContent(
    val text: String,
    val modifier: Modifier,
    val icon: Painter?,
    val tint: Color?,
    val isNavigation: Boolean,
    val backgroundColor: Color,
    val content: @Composable() (ColumnScope.() -> Unit)?,
    val trailingIcon: Painter,
    val elevation: Dp,
    val onClick: (() -> Unit)?
) {

    @Composable
    operator fun invoke() {
        ListItem(
            text,
            modifier,
            icon,
            tint,
            isNavigation,
            backgroundColor,
            content,
            trailingIcon,
            elevation,
            onClick
        )
    }
}
