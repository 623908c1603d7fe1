package com.cymenex.zego.feature.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.zego.design.compose.toolbar.CollapsibleToolbarScaffold
import com.cymenex.zego.coreui.base.ToolbarItemClicked

/**
 * Page with a plain top bar showing [title].
 */
@Composable
fun PageScaffold(
    title: String,
    onBackClick: (() -> Unit)? = {},
    content: @Composable () -> Unit,
) = Scaffold(
    topBar = {
        PageScaffoldToolbar(title, onBackClick)
    },
    content = { content() },
)

/**
 * Please refer to the document of [CollapsibleToolbarScaffold].
 */
@Composable
fun CollapsiblePageScaffold(
    title: String,
    onBackClick: (() -> Unit)? = {},
    navigationIcon: @Composable (() -> Unit)? = { Icon(Icons.Default.ArrowBack, contentDescription = null) },
    onItemClicked: ((ToolbarItemClicked) -> Unit)? = null,
    expanded: Boolean = true,
    actions: @Composable RowScope.() -> Unit = { DefaultToolbarActions(onItemClicked) },
    content: @Composable () -> Unit,
) = CollapsibleToolbarScaffold(
    title = title,
    expanded = expanded,
    navigationIcon = navigationIcon,
    onNavigationIconClick = onBackClick,
    actions = actions,
    content = { content() },
)
