package com.cymenex.zego.feature.mta.vehicle.presentation.value_input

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
import app.di.vehicle.ComposableAppBarLambda
import app.ui.actions.ValueInputContentBody
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityAction
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

/**
 * The keyboard controller and focus manager are passed as null here, since the body accepts null
 * for both.
 */
@Composable
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun Preview(
    @PreviewParameter(provider = VehicleValueInputScreenPreviewProvider::class) state: ValueInputState,
) {
    ZegoPreview {
        ValueInputContentBody(
            state = state,
            onClickContinue = { },
            onValueUpdated = { },
            localSoftwareKeyboardController = null,
            localFocusManager = null
        )
    }
}

/**
 * Stateless wrapper: all input leaves through callbacks, so previews can drive it with any state.
 */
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
            ComposableAppBarLambda(onClick = onBack)
        },
        backgroundColor = ZegoTheme.colors.background,
        content = {
            ValueInputContentBody(
                state = state,
                onClickContinue = onContinue,
                onValueUpdated = emitAction,
                localSoftwareKeyboardController = localSoftwareKeyboardController,
                localFocusManager = localFocusManager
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
    // Reading value here recomposes the screen on every emitted state.
    val state = viewModel.state.collectAsState().value
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current
    // onBack is remembered, so the lambda stays the same across recompositions unless onBack
    // changes. onContinue hands the current value to the activity view model before navigating on,
    // so the next step already holds it.
    ValueInputContent(
        state = state,
        onBack = remember(onBack) { { onBack() } },
        onContinue = {
            activityViewModel.processAction(
                MtaVehicleActivityAction.OnVehicleValueAdded(
                    state.value
                )
            ).also { onContinue() }
        },
        emitAction = { viewModel.emitAction(ValueInputAction.OnValueUpdated(it)) },
        localSoftwareKeyboardController = localSoftwareKeyboardController,
        localFocusManager = localFocusManager
    )
}
