package com.cymenex.zego.feature.pricebeforesense

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme

/**
 * The screen's top bar: no title, a back arrow that calls [onBackClick].
 */
@Composable
internal fun DefaultAppBar(onBackClick: () -> Unit) = TopAppBar(
    title = {},
    navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.Default.ArrowBack, contentDescription = null) } },
    backgroundColor = ZegoTheme.colors.background,
    contentColor = ZegoTheme.colors.textPrimary,
)
