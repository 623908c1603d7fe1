/*
 * Top bar with an empty title and a close icon that calls onBack, drawn on the theme's background
 * colour.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.zego.design.compose.styling.ZegoTheme

@Composable
fun BelnoVioTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // With contentDescription set to null, the icon carries no spoken label.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        backgroundColor = ZegoTheme.colors.background
    )
}
