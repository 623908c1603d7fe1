/*
 * Wraps the shared NearbyPermissionContent in ZegoTheme and forwards its dismiss callback; two
 * previews render it in light and dark mode.
 */
package com.cymenex.zego.feature.nearby.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.ui.lambdas.NearbyPermissionContent
import com.zego.design.compose.styling.ZegoTheme

@Composable
fun NearbyPermissionView(onDismiss: () -> Unit) {
    ZegoTheme {
        NearbyPermissionContent(onDismiss)
    }
}

@Preview
@Composable
fun NearbyPermissionViewPreview() {
    NearbyPermissionView { }
}

@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun NearbyPermissionViewDarkPreview() {
    // Reuses the light preview; the night uiMode on this annotation is what switches the theme.
    NearbyPermissionViewPreview()
}
