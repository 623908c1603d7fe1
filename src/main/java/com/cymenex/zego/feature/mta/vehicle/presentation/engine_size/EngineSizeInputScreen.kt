/*
 * Draws the engine-size step and wires it to two view models. EngineSizeInputScreen collects the
 * screen view model's state and turns each edit into an OnEngineSizeUpdated action. On Continue,
 * it writes the current value into the shared vehicle view model before calling the navigation
 * callback. EngineSizeInputContent only renders what it is given, so the preview can drive it with
 * fixed states.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputAction.OnEngineSizeUpdated

/**
 * The field shows state.engineSize and reports raw edits through onValueChange. What appears is
 * therefore whatever the caller stores back into state, not exactly what was typed.
 */
@Composable
fun EngineSizeInputContent(
    state: EngineSizeInputState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    val backgroundColor = ZegoTheme.colors.background
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = backgroundColor,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                OutlinedTextField(
                    value = state.engineSize,
                    onValueChange = onValueChange,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    // Dismiss the keyboard and drop focus when input is done
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }),
                )
                // Continue stays disabled until the state handler has judged the text a whole
                // number of at least 1, so onContinue only fires for valid input.
                Button(onClick = onContinue, enabled = state.isValidEngineSize) {
                    Text(text = "Continue")
                }
            }
        },
    )
}

@Composable
fun EngineSizeInputScreen(
    viewModel: EngineSizeInputViewModel = hiltViewModel(),
    activityViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Collecting as state recomposes this screen on each emitted state, so the lambdas below see
    // the latest engineSize.
    val state by viewModel.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    EngineSizeInputContent(
        state = state,
        onBack = { onBack() },
        onContinue = {
            activityViewModel.updateEngineSize(state.engineSize)
            onContinue()
        },
        onValueChange = { viewModel.emitAction(OnEngineSizeUpdated(it)) },
        keyboardController = keyboardController,
        focusManager = focusManager
    )
}

/**
 * Two preview annotations with a two-value provider render four previews: empty and disabled, and
 * 1700 and enabled, each in default and night mode.
 */
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview(
    @PreviewParameter(EngineSizeInputScreenPreviewProvider::class) state: EngineSizeInputState
) {
    ZegoPreview {
        EngineSizeInputContent(
            state = state,
            onBack = {},
            onContinue = {},
            onValueChange = {},
            keyboardController = null,
            focusManager = LocalFocusManager.current
        )
    }
}
