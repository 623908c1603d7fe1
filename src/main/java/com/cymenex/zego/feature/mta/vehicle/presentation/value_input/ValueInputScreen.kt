/*
 * Builds the vehicle value entry screen in Compose. ValueInputScreen reads state from the
 * Hilt-provided ValueInputViewModel and turns text edits into OnValueUpdated actions. On continue,
 * it copies the current currency and value into the shared MtaVehicleActivityViewModel before
 * navigating. ValueInputContent is the stateless layer that places the top bar and body in a
 * Scaffold, so the Preview can drive the same body with fixed states and no-op callbacks.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

import androidx.compose.foundation.layout.PaddingValues
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import vehicleinfo.VehicleInfoTopBar
import app.ui.actions.ValueInputContentBody
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun Preview(
    @PreviewParameter(provider = VehicleValueInputScreenPreviewProvider::class) state: ValueInputState,
) {
    // Runs once for each state from the preview provider, in each of the two UI modes declared
    // above.
    ZegoPreview {
        ValueInputContentBody(
            paddingValues = PaddingValues(),
            valueState = state,
            onContinue = { },
            onValueChange = { },
            focusManager = LocalFocusManager.current,
            keyboardController = null
        )
    }
}

@Composable
fun ValueInputContent(
    state: ValueInputState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    emitAction: (String) -> Unit,
    localSoftwareKeyboardController: SoftwareKeyboardController?,
    localFocusManager: FocusManager,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            VehicleInfoTopBar(onBackClick = onBack)
        },
        backgroundColor = ZegoTheme.colors.background,
        content = {
            ValueInputContentBody(
                paddingValues = it,
                valueState = state,
                onContinue = onContinue,
                onValueChange = emitAction,
                focusManager = localFocusManager,
                keyboardController = localSoftwareKeyboardController
            )
        }
    )
}

@Composable
fun ValueInputScreen(
    viewModel: ValueInputViewModel = hiltViewModel(),
    activityViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Reading .value here makes this composable recompose whenever the view model emits a new
    // state.
    val state = viewModel.state.collectAsState().value
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current
    ValueInputContent(
        state = state,
        onBack = remember(onBack) { { onBack() } },
        onContinue = {
            activityViewModel.updateValue(state.currency, state.value)
            onContinue()
        },
        emitAction = { viewModel.emitAction(ValueInputAction.OnValueUpdated(it)) },
        localSoftwareKeyboardController = localSoftwareKeyboardController,
        localFocusManager = localFocusManager
    )
}
