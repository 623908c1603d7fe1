/*
 * Shows the vehicle gross weight step: a digits-only text field drawn with comma grouping and a
 * Continue button. WeightInputContent keeps the raw text and reports each edit upward as an Int.
 * WeightInputScreen holds that number and hands it to the vehicle activity view model only when
 * Continue is pressed, then calls onContinue. Continue stays disabled until the weight is above
 * zero. Creating the injected WeightInputViewModel sends the screen's analytics event, though its
 * state is not read here.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel

@ExperimentalComposeUiApi
@Composable
fun WeightInputScreen(
    model: WeightInputViewModel = hiltViewModel(),
    vehicleViewModel: MtaVehicleActivityViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Starts at 0, so Continue is disabled until a positive number is typed; the value lives only
    // in composition.
    var vehicleWeight by remember { mutableStateOf(0) }

    // updateWeight runs before onContinue, using the Int from the latest edit.
    WeightInputContent(
        onBack = { onBack() },
        onContinue = { vehicleViewModel.updateWeight(vehicleWeight); onContinue() },
        onValueChange = { input -> vehicleWeight = input },
        enabled = vehicleWeight > 0
    )
}

/**
 * Apart from the field text it holds no state: the caller decides whether Continue is enabled and
 * what each callback does, so the preview can pass no-op handlers.
 */
@ExperimentalComposeUiApi
@Composable
fun WeightInputContent(
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onValueChange: (input: Int) -> Unit,
    enabled: Boolean
) {
    // Nullable, hence the safe calls that hide the keyboard below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val style = ZegoTheme.colors

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        drawerGesturesEnabled = false,
        backgroundColor = style.background,
        content = { paddingValues ->
            var input by remember { mutableStateOf("") }
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Every non-digit, including pasted commas, is dropped before storing, so "12,500"
                // is kept as "12500" and reported as 12500. An empty field, or a digit run too
                // long for an Int, makes toIntOrNull return null, which is reported as 0 and so
                // disables Continue.
                OutlinedTextField(
                    value = input,
                    onValueChange = { newValue ->
                        // Only digits are kept; the separators are drawn by the visual transformation
                        val digits = newValue.filter { it.isDigit() }
                        input = digits
                        onValueChange(digits.toIntOrNull() ?: 0)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    visualTransformation = NumberInputVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    })
                )
                // Hides the keyboard and clears focus, as Done does, before handing control to
                // onContinue.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onContinue()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled
                ) {
                    Text(text = "Continue")
                }
            }
        }
    )
}

/**
 * Renders the content with no-op callbacks and the button forced enabled.
 */
@ExperimentalComposeUiApi
@Preview
@Composable
fun WeightInputContentPreview() {
    ZegoTheme {
        WeightInputContent(
            onBack = {},
            onContinue = {},
            onValueChange = {},
            enabled = true
        )
    }
}
