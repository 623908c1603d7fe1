/*
 * Draws a plain full-size box filled with the theme background color. As an invoke extension on
 * AnimatedVisibilityScope, it can serve as content inside an AnimatedVisibility block.
 */
package app.startup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme

internal object StartupScreenBackgroundLambda {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZegoTheme.colors.background)
        )
    }
}
