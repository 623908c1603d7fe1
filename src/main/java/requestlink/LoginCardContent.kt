/*
 * Builds a composable that shows a LoginCard in a horizontally centred Column, padded the same way
 * as the error card content. The card gets an empty EnterEmail and handlers for change and click
 * that do nothing.
 */
package requestlink

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.signin.request_link.EnterEmail
import com.cymenex.zego.feature.signin.request_link.LoginCard

internal val LoginCardContent: @Composable () -> Unit = {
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
        // Through remember, the same FocusRequester is kept across recompositions, so the card is
        // not given a new one on each pass.
        val focusRequester = remember { FocusRequester() }
        LoginCard(
            focusRequester = focusRequester,
            enteredData = EnterEmail(),
            onDataChanged = {},
            onClick = {}
        )
    }
}
