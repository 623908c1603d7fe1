/*
 * Lays out the body type input screen with a title, a description and a body type dropdown at the
 * top, and a continue button below them. Selections from the dropdown go to onBodyTypeSelected.
 * The button calls onContinue, and enabled controls whether it can be pressed, so the caller
 * decides when the user may continue.
 */
package app.vehicle.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType

/**
 * Takes only plain values and callbacks, so the screen's state, including whether continuing is
 * allowed, stays with the caller.
 */
class BodyTypeInputContentLambda(
    private val enabled: Boolean,
    private val onContinue: () -> Unit,
    private val onBodyTypeSelected: (VehicleBodyType) -> Unit
) {
    // Renders content for body type input screen
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // The scaffold's padding values are applied first, then 16dp more is added inside them on
        // the column.
        val rootModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        Column(
            modifier = rootModifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) makes this column take all the height left over after the button, which
            // keeps the button at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title, spaced from the column top and from the description by the theme's medium
                // spacing.
                ZegoText(
                    text = stringResource(id = com.cymenex.zego.R.string.mta_vehicle_body_type_input_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = ZegoTheme.spacing.medium, bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.title
                )
                // Only a bottom gap is added here, because the title above already supplies the
                // medium gap between the two texts.
                ZegoText(
                    text = stringResource(id = com.cymenex.zego.R.string.mta_vehicle_body_type_input_description),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.body
                )
                // Only the selection callback is passed, and each selected type is forwarded
                // unchanged to onBodyTypeSelected.
                BodyTypeDropdown(
                    onTypeSelected = { onBodyTypeSelected(it) }
                )
            }
            // Sits outside the weighted column, so it keeps its natural height at the bottom and
            // spans the full width.
            ZegoButton(
                text = stringResource(id = com.cymenex.zego.R.string.mta_action_continue),
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                onClick = { onContinue() },
                style = ButtonStyle.Primary,
                size = ButtonSize.Large
            )
        }
    }
}
