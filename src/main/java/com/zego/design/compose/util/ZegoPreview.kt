package com.zego.design.compose.util

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zego.design.compose.styling.ZegoTheme

/**
 * Preview annotation for design-system components: a light and a dark preview.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class ZegoPreview

/**
 * Preview annotation for screens, in the light and the dark theme.
 */
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class MultipleZegoThemePreviews

/**
 * Shows [content] inside ZegoTheme on the theme's background.
 */
@Composable
fun ZegoPreview(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    ZegoTheme {
        Box(modifier = Modifier.background(ZegoTheme.colors.background).then(modifier)) {
            content()
        }
    }
}
