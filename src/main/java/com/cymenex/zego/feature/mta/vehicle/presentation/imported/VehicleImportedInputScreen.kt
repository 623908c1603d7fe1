/*
 * Shows a yes/no question about whether the vehicle was imported, with a back arrow and a Continue
 * button. The stateless content composable draws from the view state and reports clicks through
 * callbacks. The screen composable connects those callbacks to two view models: this screen's view
 * model turns each answer choice into a new state, and the parent vehicle view model receives the
 * final answer on Continue. The preview shows the unanswered starting state.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@Composable
fun VehicleImportedInputContent(
    state: VehicleImportedInputViewState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onAnswerChanged: (Boolean) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        backgroundColor = ZegoTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
            ) {
                Text(text = "Has your vehicle been imported?")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null answer matches neither radio button, so both start unselected until
                    // the first choice is made.
                    RadioButton(selected = state.imported == true, onClick = { onAnswerChanged(true) })
                    Text(text = "Yes")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = state.imported == false, onClick = { onAnswerChanged(false) })
                    Text(text = "No")
                }
                // Continue stays disabled until an answer is chosen, and the screen's onNext
                // callback relies on this to treat imported as non-null.
                Button(onClick = onNext, enabled = state.isAnswered) {
                    Text(text = "Continue")
                }
            }
        },
    )
}

@Composable
fun VehicleImportedInputScreen(
    model: VehicleImportedInputViewModel = hiltViewModel(),
    mtaViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // Collecting the view model's state flow recomposes the screen each time a new state is
    // emitted.
    val state by model.state.collectAsState()
    // Keep the back callback stable across recompositions unless onBack changes
    val rememberedOnBack = remember(onBack) { { onBack() } }
    // onNext passes the answer to the parent view model before it navigates. The !! is reached
    // only through the enabled Continue button, which needs isAnswered to be true, and the state
    // handler sets isAnswered only together with a non-null imported.
    VehicleImportedInputContent(
        state = state,
        onBack = rememberedOnBack,
        onNext = {
            mtaViewModel.updateImported(state.imported!!)
            onNext()
        },
        onAnswerChanged = {
            model.emitAction(VehicleImportedInputAction.OnAnswerUpdated(it))
        },
    )
}

@Composable
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun VehicleImportedPreview() {
    ZegoPreview {
        // Uses the same values as the state handler's initial state, so the preview shows no
        // selection and a disabled Continue button.
        VehicleImportedInputContent(
            state = VehicleImportedInputViewState(imported = null, isAnswered = false),
            onBack = {},
            onNext = {},
            onAnswerChanged = {},
        )
    }
}
