/*
 * Draws the left-arrow drawable tinted with the theme icon colour and labelled for accessibility;
 * the collapsible toolbar's back button uses it as its icon.
 */
package app.toolbar2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme

@Composable
fun ToolbarIconSingletons() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = "Back button",
        tint = ZegoTheme.colors.icon
    )
}
