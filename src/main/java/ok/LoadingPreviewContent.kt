/*
 * Renders a fixed sample layout: placeholder body text above a button, stacked top-down and
 * start-aligned inside the theme's content padding.
 */
package ok

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

@Composable
fun LoadingPreviewContent() {
    Column(
        modifier = Modifier.padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZegoText(text = "Lorem ipsum dolor sit amet", style = ZegoTheme.typography.body)
        // The empty trailing lambda is the click handler, so tapping this button does nothing.
        ZegoButton(text = "Hey there") {}
    }
}
