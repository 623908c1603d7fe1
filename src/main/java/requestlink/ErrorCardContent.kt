/*
 * Builds a composable that shows an ErrorCard centred horizontally in a Column padded with theme
 * spacing.
 */
package requestlink

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.signin.request_link.ErrorCard

/**
 * The padding arguments are start x2, top x4, end x2 and bottom x3.
 */
internal val ErrorCardContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(
                ZegoTheme.spacing.x2,
                ZegoTheme.spacing.x4,
                ZegoTheme.spacing.x2,
                ZegoTheme.spacing.x3
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty trailing lambda is passed, so nothing runs if the card invokes it.
        ErrorCard {}
    }
}
