/*
 * Draws the internal racking question as a composable that takes the scaffold's padding: a title,
 * a description, a pair of yes/no selectable buttons and a full-width continue button at the
 * bottom. Every value shown comes from the passed state, and every click goes to one of the three
 * callbacks, so the screen keeps no answer of its own.
 */
package app.ui.racking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.button.ZegoSelectableButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputState

class RackingInputContentLambda(
    private val state: InternalRackingInputState,
    private val onContinue: () -> Unit,
    private val onYesSelected: () -> Unit,
    private val onNoSelected: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied first and the fixed 16dp inset inside it, so the content
        // clears the bars and still has a margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
        ) {
            // Remembered but never read.
            remember { mutableStateOf(null) }
            // weight(1f) gives this inner column all the height left after the continue button is
            // measured, which pushes the button to the bottom.
            Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                ZegoText(
                    stringResource(R.string.mta_internal_racking_title),
                    Modifier.wrapContentWidth().padding(vertical = 24.dp),
                    style = ZegoTheme.typography.heading,
                )
                ZegoText(
                    stringResource(R.string.mta_internal_racking_description),
                    Modifier.wrapContentWidth().padding(bottom = 24.dp),
                    style = ZegoTheme.typography.body,
                )
                // spacedBy(12.dp), with each button weighted 1f, splits the row into two equal
                // halves with a 12dp gap between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Yes is selected only when internalRacking is true. A null answer leaves both
                    // buttons unselected, because the no button needs an explicit false.
                    ZegoSelectableButton(
                        Modifier.weight(1f),
                        stringResource(R.string.mta_answer_true),
                        state.internalRacking ?: false,
                        onClick = onYesSelected,
                    )
                    ZegoSelectableButton(
                        Modifier.weight(1f),
                        stringResource(R.string.mta_answer_false),
                        state.internalRacking == false,
                        onClick = onNoSelected,
                    )
                }
            }
            // The button is enabled only while state.continueEnabled is true, and its click calls
            // onContinue through a wrapping lambda.
            ZegoButton(
                stringResource(R.string.mta_action_continue),
                Modifier.fillMaxWidth(),
                ButtonSize.Large,
                ButtonStyle.Primary,
                state.continueEnabled,
                onClick = { onContinue() },
            )
        }
    }
}
