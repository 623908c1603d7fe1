package com.cymenex.zego.feature.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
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
    actions: @Composable RowScope.() -> Unit = { ToolbarActions(onItemClicked) },
    content: @Composable () -> Unit,
) = CollapsibleToolbarScaffold(
    title = title,
    showBackArrow = onBackClick != null && navigationIcon != null,
    onBackClick = { onBackClick?.invoke() },
    actions = actions,
    content = { content() },
)

/**
 * A plain one-line top bar with [title]; the back arrow shows only with an [onBackClick].
 */
@Composable
private fun PageScaffoldToolbar(title: String, onBackClick: (() -> Unit)?) = TopAppBar(
    title = { Text(title) },
    navigationIcon = onBackClick?.let {
        { IconButton(onClick = it) { Icon(Icons.Default.ArrowBack, contentDescription = null) } }
    },
)
