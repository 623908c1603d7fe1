/*
 * Draws a pill-shaped segmented control: a row of equal-width text tabs on a rounded background,
 * with a highlight that slides to the selected tab. TabsSwitcher holds the selected index in its
 * own state, updates it on click and reports it through onSelect. CustomTabRow measures the tabs,
 * works out each tab's left edge and width, then composes the indicator from those positions and
 * places it under the tabs. The indicator modifiers animate toward the chosen position and draw a
 * border in the current content color.
 */
package com.zego.design.compose.tabsswitcher

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.dynamicColorOf
import tabsswitcher.internal.TabPosition

private val TabsContainerPadding = 4.dp
private val TabHeight = 30.dp
private val TabBorderWidth = 1.dp

@Composable
fun TabsSwitcher(
    tabs: List<String> = listOf(),
    selectedIndex: Int = 0,
    textStyle: TextStyle = ZegoTheme.typography.label,
    backgroundColor: Color = ZegoTheme.colors.tabsBackground.dynamicColorOf(ZegoTheme.colors.tabsBackgroundDark),
    indicatorColor: Color = ZegoTheme.colors.tabIndicator,
    selectedContentColor: Color = ZegoTheme.colors.tabSelectedContent,
    unselectedContentColor: Color = ZegoTheme.colors.tabUnselectedContent.dynamicColorOf(ZegoTheme.colors.tabSelectedContent),
    onSelect: (Int) -> Unit = {},
) {
    // remember has no key, so selectedIndex is read only on first composition; a later value from
    // the caller is ignored and only clicks change the selection.
    var tabIndex by remember {
        mutableStateOf(selectedIndex)
    }

    CustomTabRow(
        backgroundColor = backgroundColor,
        indicatorContent = @Composable { tabPositions ->
            if (tabIndex in tabPositions.indices) {
                // Drawn only when the index has a measured position, so an empty tab list or an
                // out-of-range index shows no indicator.
                Box(
                    Modifier
                        .tabIndicatorOffset(tabPositions[tabIndex])
                        .height(TabHeight)
                        .tabIndicatorBorder(TabBorderWidth)
                        .background(indicatorColor, CircleShape)
                )
            }
        },
        tabsContent = @Composable {
            // Each title emits one Box, so the row receives exactly one measurable per tab.
            tabs.forEachIndexed { index, title ->
                val selected = tabIndex == index
                Box(
                    modifier = Modifier
                        .height(TabHeight)
                        .selectable(
                            selected = selected,
                            onClick = {
                                tabIndex = index
                                onSelect(index)
                            },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = title,
                        style = textStyle,
                        color = if (selected) selectedContentColor else unselectedContentColor,
                    )
                }
            }
        },
    )
}

@Composable
private fun CustomTabRow(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    indicatorContent: @Composable (tabPositions: List<TabPosition>) -> Unit,
    tabsContent: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.selectableGroup(),
        shape = CircleShape,
        color = backgroundColor,
        contentColor = contentColor,
        content = {
            // Tabs get equal widths; the indicator is placed behind them at the measured tab positions.
            SubcomposeLayout(
                Modifier
                    .fillMaxWidth()
                    .padding(TabsContainerPadding)
            ) { constraints ->
                val tabMeasurables = subcompose(tabsContent, tabsContent)
                val tabCount = tabMeasurables.size
                // Integer division: 301 px across 3 tabs gives 100 px each and leaves 1 px unused
                // at the end; zero tabs yields 0 instead of dividing by zero. maxWidth has already
                // been reduced by the container padding.
                val tabWidth = if (tabCount > 0) constraints.maxWidth / tabCount else 0
                val tabPlaceables = tabMeasurables.map {
                    // Width is fixed, so every tab is equally wide whatever its title length;
                    // height still follows the content.
                    it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
                }
                // The row is as tall as its tallest tab, or 0 with no tabs.
                val tabRowHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
                layout(constraints.maxWidth, tabRowHeight) {
                    // Pixels are converted to Dp here because the layout scope supplies density;
                    // with 100 px tabs, tab 2 starts at 200 px.
                    val tabPositions = List(tabCount) { index ->
                        TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
                    }
                    // The indicator is subcomposed only after positions are known. It fills the
                    // whole row so its own offset is measured from the row's start, and it is
                    // placed first so it draws beneath the tabs.
                    subcompose(indicatorContent) { indicatorContent(tabPositions) }.forEach {
                        it.measure(Constraints.fixed(constraints.maxWidth, tabRowHeight)).placeRelative(0, 0)
                    }
                    tabPlaceables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(index * tabWidth, 0)
                    }
                }
            }
        }
    )
}

/**
 * composed defers reading LocalContentColor to the indicator's own position, where it resolves to
 * the Surface's contentColor.
 */
private fun Modifier.tabIndicatorBorder(width: Dp): Modifier = composed {
    border(width, LocalContentColor.current, CircleShape)
}

private fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
    // Width and offset animate separately over 300 ms; on first composition both start at their
    // target, so nothing moves.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(300),
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(300),
    )
    // The fixed-size constraints from the row are relaxed by wrapContentSize, letting the
    // indicator take the tab's width, start-aligned and vertically centred, then shift right by
    // the offset.
    fillMaxHeight()
        .wrapContentSize(Alignment.CenterStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

@Preview
@Composable
private fun TabsSwitcherPreview() {
    ZegoPreview(
        modifier = Modifier.padding(ZegoTheme.spacing.medium)
    ) {
        // Uses the default empty tab list, so only the padded background shows and no indicator is
        // drawn.
        TabsSwitcher()
    }
}
