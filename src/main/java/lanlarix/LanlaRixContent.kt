/*
 * Lays out the transmission input screen from a view state and two callbacks: a heading, a divider
 * and a TransmissionSelector fill the upper area, and a full-width continue button sits below
 * them. The selector receives state.transmission as its selection and reports picks through
 * onTransmissionSelected. The button is enabled only while state.isValidTransmission is true and
 * forwards taps to onContinue. The class keeps no state of its own, so what it shows changes only
 * when it is built again with a new state.
 */
package lanlarix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.TransmissionSelector

internal class LanlaRixContent(
    private val state: LanlaRixViewState,
    private val onContinue: () -> Unit,
    private val onTransmissionSelected: (Transmission) -> Unit,
) {

    /**
     * Callers pass the surrounding layout padding. It is applied first and the theme content
     * padding is added inside it, so the two insets add up rather than one replacing the other.
     */
    @Composable
    internal operator fun invoke(
        padding: PaddingValues,
    ) = Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n,
    ) {
        // weight(1F) gives this column only the height left after the button is measured, which
        // keeps the button at the bottom. Without it, fillMaxSize would claim the whole height and
        // leave no room for the button.
        Column(
            modifier = Modifier.fillMaxSize().weight(1F),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.n,
        ) {
            ZegoText(
                text = stringResource(R.string.mta_transmission_input_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        top = ZegoTheme.spacing.headerPadding,
                        bottom = ZegoTheme.spacing.headerPadding,
                    ),
                style = ZegoTheme.typography.heading,
            )
            Divider(color = ZegoTheme.colors.divider)
            // The selection is not stored here. The selector shows whatever state.transmission
            // holds, so a tap appears only after the callback leads to a new state being passed
            // in.
            TransmissionSelector(
                onTransmissionSelected = onTransmissionSelected,
                selected = state.transmission,
            )
        }

        // The button stays disabled while state.isValidTransmission is false, so onContinue is
        // reached only from a state that reports a valid transmission.
        ZegoButton(
            text = stringResource(R.string.mta_action_continue),
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = state.isValidTransmission,
            onClick = { onContinue() },
        )
    }
}
