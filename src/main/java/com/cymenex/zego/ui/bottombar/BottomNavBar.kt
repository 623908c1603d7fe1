/*
 * Renders the app's bottom navigation: a divider followed, when visible is true, by a bar holding
 * one equally weighted tab per MainScreen. BottomNavBar decides which tab is selected and passes
 * the caller's click callback down. Each BottomNavBarItem draws its icon, an optional dot and its
 * title in the selected or unselected color, and reports its own screen when tapped. No selection
 * state is kept here beyond each item's interaction source, so the caller must update
 * selectedScreen after a click for the highlight to move.
 */
package com.cymenex.zego.ui.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.navigation.MainScreen

/**
 * Selection is decided by destinationId, not object identity, so every item whose destinationId
 * matches selectedScreen's is highlighted. An empty items list yields an empty bar.
 */
@Composable
fun BottomNavBar(
    items: List<MainScreen>,
    selectedScreen: MainScreen,
    visible: Boolean = true,
    onItemClick: (MainScreen) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n,
    ) {
        Divider(
            color = ZegoTheme.colors.divider,
        )
        // Only the bar is hidden when visible is false; the divider above stays drawn.
        if (visible) {
            // Without an elevation overlay the bar keeps its exact background color
            CompositionLocalProvider(LocalElevationOverlay provides null) {
                BottomAppBar(
                    backgroundColor = ZegoTheme.colors.bottomBarBackground,
                    contentPadding = PaddingValues(horizontal = ZegoTheme.spacing.horizontalPadding),
                ) {
                    items.forEach { screen ->
                        BottomNavBarItem(
                            modifier = Modifier.weight(1f),
                            screen = screen,
                            selected = screen.destinationId == selectedScreen.destinationId,
                            showDot = screen.showTabDot,
                            onClick = onItemClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun BottomBarPreview() {
    ZegoPreview {
        // Preview with the default screen list and Feed selected; clicks do nothing.
        BottomNavBar(
            items = MainScreen.mainScreens,
            selectedScreen = MainScreen.Feed,
            onItemClick = { },
        )
    }
}

@Composable
private fun BottomNavBarItem(
    modifier: Modifier = Modifier,
    screen: MainScreen,
    selected: Boolean,
    showDot: Boolean = false,
    selectedColor: Color = ZegoTheme.colors.navItemSelected,
    unselectedColor: Color = ZegoTheme.colors.navItemUnselected,
    onClick: (MainScreen) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and an ongoing press ripple
    // is not reset while the item redraws.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = false, color = selectedColor),
            role = Role.e,
            onClick = { onClick(screen) },
        ),
        contentAlignment = Alignment.f,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = Alignment.o,
        ) {
            Box(contentAlignment = Alignment.b) {
                // The icon has no content description; the title text below is the item's visible
                // label.
                Icon(
                    painter = painterResource(screen.iconId),
                    contentDescription = null,
                    tint = if (selected) selectedColor else unselectedColor,
                )

                if (showDot) {
                    // Small dot drawn over the icon's corner
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .offset(8.dp, (-4).dp)
                            .align(Alignment.d)
                            .background(ZegoTheme.colors.notificationDot, RoundedCornerShape(10.dp)),
                    )
                }
            }

            // Keeps the theme's item gap between the icon and its title.
            Spacer(modifier = Modifier.size(ZegoTheme.spacing.itemGap))
            // The title is clamped to one line and shares the icon's selected or unselected color.
            ZegoText(
                text = screen.title.resolve(),
                color = if (selected) selectedColor else unselectedColor,
                style = ZegoTheme.typography.tabLabel,
                overflow = TextOverflow.c,
                maxLines = 1,
            )
        }
    }
}
