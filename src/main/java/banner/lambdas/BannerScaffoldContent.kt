/*
 * Optionally draws a close icon and then always emits the given content. No container is added
 * here, so how the icon and the content are arranged depends on the layout that calls this.
 */
package banner.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme

/**
 * Content of a banner scaffold: a close button when the banner shows one and is dismissible,
 * then [content].
 */
@Composable
internal fun BannerScaffoldContent(
    onClose: () -> Unit,
    showCloseButton: Boolean,
    dismissible: Boolean,
    content: @Composable () -> Unit
) {
    // Both flags must be true. A banner with showCloseButton set but not dismissible shows no
    // close icon.
    if (showCloseButton && dismissible) {
        Box(
            modifier = Modifier
                .padding(ZegoTheme.spacing.closeButtonPadding),
            contentAlignment = Alignment.CenterEnd
        ) {
            // With a null contentDescription, accessibility services give this icon no label. Its
            // tap area is limited to the closeIcon size.
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                tint = ZegoTheme.colors.closeIconTint,
                modifier = Modifier
                    .size(ZegoTheme.sizes.closeIcon)
                    .clickable { onClose.invoke() }
            )
        }
    }
    // Runs whether or not the close icon was drawn, and always after it.
    content()
}
