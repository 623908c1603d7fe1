/*
 * Builds the body shown under the location access item: a paragraph, an emphasised instruction
 * made of two text runs in a row, and a full-width button. It is an extension on ColumnScope, so
 * it must be called from inside a column, as ListItemShowcase does through with(...).
 */
package app.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.debug.DebugDefaults
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class PermissionRationaleContent {

    // Extended content shown inside the location access list item.
    @Composable
    operator fun ColumnScope.invoke() {
        Column {

            ZegoText(
                text = "This helps the app to know when you are driving, so we can give you the most accurate driver score.",
                style = ZegoTheme.typography.body
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The sentence is split across two ZegoText calls so that only the setting name uses
            // the emphasised style, and the Row places them side by side.
            Row {
                ZegoText(
                    text = "Be sure to set this to ",
                    style = ZegoTheme.typography.body
                )
                ZegoText(
                    text = "Allow all the time.",
                    style = ZegoTheme.typography.bodyEmphasis
                )
            }

            // A click runs DebugDefaults.bugReportLaunch7, and the 12 dp top and bottom padding
            // sets the button apart from the text above it.
            ZegoButton(
                text = "Turn on",
                style = ButtonStyle.Negative,
                modifier = Modifier
                    .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                onClick = DebugDefaults.bugReportLaunch7
            )
        }
    }
}
