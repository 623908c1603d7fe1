/*
 * Shows sample ListItem variants in a column, from a text-only item up to one with an icon, a
 * tint, a navigation marker, a trailing chevron and a nested composable body. Items sit 16 dp
 * apart inside the theme's content padding. Any argument left out falls back to ListItem's
 * default.
 */
package app.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.list.ListItem
import com.zego.design.compose.styling.ZegoTheme

class ListItemShowcase {

    // Example of different list items.
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(ZegoTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Only text is set here, which makes this the baseline that the later items add to.
            ListItem(
                text = "Item"
            )

            ListItem(
                text = "Navigation item",
                isNavigation = true
            )

            ListItem(
                text = "Icon item",
                icon = painterResource(R.drawable.ic_car)
            )

            // Combines the icon and the navigation marker from the two items above.
            ListItem(
                text = "Nav and icon item",
                icon = painterResource(R.drawable.ic_bike),
                isNavigation = true
            )

            // Item that includes extended content.
            ListItem(
                text = "Location access",
                icon = painterResource(R.drawable.ic_error),
                tint = ZegoTheme.colors.iconError,
                isNavigation = true,
                content = { with(PermissionRationaleContent()) { invoke() } },
                trailingIcon = painterResource(R.drawable.ic_chevron_down)
            )
        }
    }
}
