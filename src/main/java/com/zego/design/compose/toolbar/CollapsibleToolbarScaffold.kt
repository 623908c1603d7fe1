package com.zego.design.compose.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.toolbar2.CollapsibleToolbarBody
import app.toolbar2.CollapsibleToolbarContent
import com.zego.design.compose.styling.ZegoTheme

/**
 * A page under a medium top bar that collapses to one line as [content] scrolls; the divider under
 * the bar fades in as it collapses. The back arrow shows only with [showBackArrow].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsibleToolbarScaffold(
    title: String?,
    showBackArrow: Boolean = false,
    onBackClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsibleToolbarContent(
                actions, scrollBehavior, scrollBehavior.state.collapsedFraction, title, showBackArrow, onBackClick,
            )
        },
        containerColor = ZegoTheme.colors.background,
    ) { innerPadding -> CollapsibleToolbarBody(innerPadding, content) }
}

/**
 * The bar keeps the page background when scrolled; title and icons take the theme's text and icon
 * colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun toolbarColors(): TopAppBarColors = TopAppBarDefaults.mediumTopAppBarColors(
    containerColor = ZegoTheme.colors.topBarBackground,
    scrolledContainerColor = ZegoTheme.colors.topBarBackground,
    navigationIconContentColor = ZegoTheme.colors.icon,
    titleContentColor = ZegoTheme.colors.textPrimary,
    actionIconContentColor = ZegoTheme.colors.icon,
)
