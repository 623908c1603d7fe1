/*
 * Renders one TooltipContent with fixed sample text and an icon inside a full-size column, as a
 * singleton that takes no inputs.
 */
package tooltip.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zego.design.commons.R
import com.zego.design.compose.tooltip.TooltipContent

object TooltipPreviewContent {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize()) {
            // wrapContentWidth sizes the tooltip to its content instead of stretching it. The
            // padding then sets it 24 dp below the column top and 10 dp in from each side.
            TooltipContent(
                Modifier
                    .wrapContentWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 10.dp),
                "A very nice text",
                R.drawable.ic_enquire
            )
        }
    }
}
