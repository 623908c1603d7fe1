/*
 * Builds a screen where the user picks left-hand or right-hand drive for a vehicle.
 * HandDriveInputScreen reads state from its Hilt view model, sends left and right taps to that
 * model as actions, and passes the state and callbacks into HandDriveInputContent.
 * HandDriveInputContent wraps the body in a Scaffold with the vehicle top bar. HandDriveSelector
 * draws two radio-style rows and highlights the one matching the given DrivingSide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input

import hand.drive.HandDriveInputContent
import vehicleinfo.VehicleInfoTopBar
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
fun HandDriveInputContent(
    state: HandDriveInputState,
    onLeftHandClick: () -> Unit,
    onRightHandClick: () -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // The inner HandDriveInputContent call passes values and omits onBackClick, so it cannot match
    // this function's signature. It resolves to the imported hand.drive overload, not to a
    // recursive call. Back is handled only by the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClick = { onBackClick() }) },
        backgroundColor = ZegoTheme.colors.background,
        content = { paddingValues ->
            HandDriveInputContent(
                values = paddingValues,
                state = state,
                onLeftHandClick = onLeftHandClick,
                onRightHandClick = onRightHandClick,
                onContinueClick = onContinueClick,
            )
        },
    )
}

/**
 * The side choices go to this screen's own view model, while Continue stores the chosen side in
 * the activity-level view model and then calls onContinueClick.
 */
@Composable
fun HandDriveInputScreen(
    viewModel: HandDriveInputViewModel = hiltViewModel(),
    mtaVehicleActivityViewModel: MtaVehicleActivityViewModel,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // collectAsState makes this composable recompose on each new state. The Continue lambda below
    // therefore reads the selected side from the latest composition.
    val state = viewModel.state.collectAsState().value
    // If no side has been selected, Continue skips updateLeftRightHand but still calls
    // onContinueClick, so navigation goes ahead without storing a side.
    HandDriveInputContent(
        state = state,
        onLeftHandClick = { viewModel.emitAction(HandDriveInputAction.LeftHandSelectedDrive) },
        onRightHandClick = { viewModel.emitAction(HandDriveInputAction.RightHandSelectedDrive) },
        onBackClick = { onBackClick() },
        onContinueClick = {
            state.selectedDrivingSide?.let { mtaVehicleActivityViewModel.updateLeftRightHand(it) }
            onContinueClick()
        },
    )
}

/**
 * Shows only the selector with side set to null, in light and night modes, so both circles appear
 * unselected.
 */
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        HandDriveSelector(
            side = null,
            onLeftClick = {},
            onRightClick = {},
        )
    }
}

/**
 * Both rows are always drawn. Only the row whose DrivingSide equals side is highlighted, so null
 * highlights neither. Taps just report left or right; the selection is not stored here.
 */
@Composable
fun HandDriveSelector(
    side: DrivingSide? = null,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area covers the row's 16dp vertical padding too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onLeftClick)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take the leftover width, which pushes the circle to the row's
        // end.
        ZegoText(
            text = stringResource(R.string.mta_answer_left_hand),
            modifier = Modifier.weight(1f),
            style = ZegoTheme.typography.body,
        )
        // The selected circle gets a 5dp primary-colour border. An unselected one gets a 2dp
        // border colour. For example, side = LEFT gives this circle 5dp and the right one 2dp.
        Box(
            modifier = Modifier
                .size(ZegoTheme.sizes.iconM)
                .border(
                    width = if (side == DrivingSide.LEFT) 5.dp else 2.dp,
                    color = if (side == DrivingSide.LEFT) ZegoTheme.colors.primary else ZegoTheme.colors.border,
                    shape = CircleShape,
                ),
        )
    }
    // The divider sits between the two rows and uses the theme's divider colour.
    Divider(
        color = ZegoTheme.colors.divider,
    )
    // Same layout as the left row, but it calls onRightClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onRightClick)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ZegoText(
            text = stringResource(R.string.mta_answer_right_hand),
            modifier = Modifier.weight(1f),
            style = ZegoTheme.typography.body,
        )
        // Highlighted only when side is RIGHT, using the same 5dp or 2dp rule as the left circle.
        Box(
            modifier = Modifier
                .size(ZegoTheme.sizes.iconM)
                .border(
                    width = if (side == DrivingSide.RIGHT) 5.dp else 2.dp,
                    color = if (side == DrivingSide.RIGHT) ZegoTheme.colors.primary else ZegoTheme.colors.border,
                    shape = CircleShape,
                ),
        )
    }
}
