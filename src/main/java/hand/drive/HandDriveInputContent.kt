/*
 * Lays out the screen for choosing left-hand or right-hand drive. A title, a divider and a
 * selector fill the upper area, and a full-width Continue button sits below them. The selection is
 * only read from HandDriveInputState; every tap goes out through the callbacks, so the caller must
 * update the state for the screen to change. Continue stays disabled until a side is chosen.
 */
package hand.drive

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
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveSelector

@Composable
fun HandDriveInputContent(
    state: HandDriveInputState,
    onContinueClick: () -> Unit,
    onLeftHandClick: () -> Unit,
    onRightHandClick: () -> Unit,
    values: PaddingValues,
) {
    // Running inside ZegoTheme lets the unqualified spacing, typography and colors below resolve
    // to the theme's members.
    ZegoTheme.run {
        // The caller's padding values are applied first, then medium spacing is added inside them.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // With weight(1f), this column takes all the height the button leaves over, which
            // pushes the button to the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZegoText(
                    text = stringResource(id = R.string.mta_vehicle_left_right_hand_input_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = spacing.large, bottom = spacing.medium),
                    style = typography.title
                )
                // The qualified ZegoTheme.spacing is the same spacing used unqualified elsewhere
                // in this block.
                Divider(
                    modifier = Modifier
                        .padding(top = ZegoTheme.spacing.small),
                    color = colors.divider
                )
                // The nullable selected side and both click callbacks are passed through as given.
                HandDriveSelector(state.selectedDrivingSide, onLeftHandClick, onRightHandClick)
            }

            // A null side means nothing is picked yet, so the button is enabled only once the
            // state holds a side.
            ZegoButton(
                stringResource(id = R.string.mta_action_continue),
                Modifier.fillMaxWidth(),
                ButtonSize.Large,
                ButtonStyle.Primary,
                enabled = state.selectedDrivingSide != null,
                onClick = { onContinueClick() }
            )
        }
    }
}
