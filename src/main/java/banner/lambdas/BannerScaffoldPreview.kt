/*
 * Exposes a fixed Compose preview through an object's invoke operator, so writing
 * BannerScaffoldPreview() inside a composable draws it like a function call.
 */
package banner.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zego.design.compose.text.ZegoText

/**
 * Full-width Box, padded by 16dp, holding a "Message Preview" text.
 */
object BannerScaffoldPreview {
    /**
     * Being composable, this can only be called from another composable function.
     */
    @Composable
    operator fun invoke() {
        // fillMaxWidth comes before padding, so the 16dp inset is taken out of the full width
        // rather than added to it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ZegoText(text = "Message Preview")
        }
    }
}
