/*
 * Builds the Compose screens where the user types a vehicle registration during the vehicle change
 * flow. RegistrationInputAggregateScreen gets its view model from Hilt and watches its state. On
 * first composition it clears any snackbar still showing, then hands one-off view events to
 * RegistrationInputEventCollector, together with the shared activity view model and the next-step
 * callback. Rendering is passed on to RegistrationInputContent inside a Scaffold. SearchScreen
 * draws the registration state: a text field, an error or help row below it, and a button pinned
 * to the bottom. ValidationErrorView and ExplanationView both go through HintView.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.onEnterKeyHit
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import vehicleinfo.VehicleInfoTopBar

@Composable
fun RegistrationInputAggregateScreen(
    viewModel: RegistrationInputViewModel = hiltViewModel(),
    mtaVehicleViewModel: MtaVehicleActivityViewModel,
    onBackClicked: () -> Unit,
    onNextStepClicked: () -> Unit,
    scaffoldState: ScaffoldState
) {
    // The context is read here, during composition, because the LaunchedEffect block is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // Runs once when this screen enters composition.
    LaunchedEffect(Unit) {
        // The dismiss comes before collect because collect suspends for the whole life of the
        // effect, so nothing after it would run. This way a snackbar left from an earlier step
        // does not stay over this screen.
        scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
        // The collection is cancelled when the screen leaves composition, so events are acted on
        // only while this screen is shown.
        viewModel.viewEvents.collect(
            RegistrationInputEventCollector(scaffoldState, context, mtaVehicleViewModel, onNextStepClicked)
        )
    }
    // Reading .value inside composition means every new state the view model emits recomposes the
    // Scaffold with that state.
    val state = viewModel.state.collectAsState().value
    // The Scaffold's content padding is passed on to RegistrationInputContent, so the body is not
    // drawn under the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onBackClicked) },
        backgroundColor = ZegoTheme.colors.background,
        content = { RegistrationInputContent(it, state, viewModel, mtaVehicleViewModel) }
    )

}

/**
 * Takes only the RegUpdated state and owns no text itself. Each keystroke goes to updateText, and
 * the field shows whatever registration the new state carries.
 */
@Composable
fun SearchScreen(
    state: RegistrationsInputState.RegUpdated,
    onNextStepClicked: () -> Unit,
    updateText: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ZegoTheme.spacing.large)
    ) {
        // weight(1f) gives the scrolling column all the height the button does not use. Long
        // content then scrolls while the button stays fixed at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            ZegoText(
                text = stringResource(R.string.mta_registration_input_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = ZegoTheme.spacing.extraLarge, bottom = ZegoTheme.spacing.extraLarge),
                style = ZegoTheme.typography.title4
            )
            ZegoText(
                stringResource(R.string.mta_vehicle_reg_number),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.small),
                style = ZegoTheme.typography.subtitle2
            )
            ZegoText(
                stringResource(R.string.mta_vehicle_reg_description),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = ZegoTheme.spacing.small),
                style = ZegoTheme.typography.body3
            )
            // Enter from a hardware keyboard (onEnterKeyHit) and the soft keyboard's Done action
            // run the same steps, so both input paths behave alike.
            ZegoTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.medium)
                    .onEnterKeyHit {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        // Enter always clears focus and hides the keyboard, but it moves to the
                        // next step only when the registration is valid. With an invalid
                        // registration, pressing Enter just closes the keyboard.
                        if (state.isValidRegistration) {
                            onNextStepClicked()
                        }
                    },
                text = state.registration,
                hint = stringResource(R.string.mta_registration_field_hint),
                onValueChange = { updateText(it) },
                isError = state.vehicleResult != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    capitalization = KeyboardCapitalization.Characters
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        if (state.isValidRegistration) {
                            // Same validity check as the Enter key path, so Done cannot skip past
                            // an invalid registration.
                            onNextStepClicked()
                        }
                    }
                )
            )
            // A ValidationError brings its own message text, while the not-a-car and not-a-van
            // results use fixed string resources. Any other result, including null, gives no
            // message.
            val errorMessage = when (val vehicleResult = state.vehicleResult) {
                is VehicleResult.ValidationError -> vehicleResult.message
                VehicleResult.VehicleNotCarError -> stringResource(R.string.mta_registration_not_car_error)
                VehicleResult.VehicleNotVanError -> stringResource(R.string.mta_registration_not_van_error)
                else -> null
            }
            // The error row takes the place of the example hint instead of appearing under it, so
            // only one hint row is ever shown.
            if (errorMessage != null)
                ValidationErrorView(errorMessage)
            else
                ExplanationView()
        }
        // The button sits outside the scrolling column and is disabled while the registration is
        // invalid, the same check the keyboard actions use.
        ZegoButton(
            stringResource(R.string.mta_find_vehicle),
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = state.isValidRegistration,
            onClick = { onNextStepClicked() }
        )
    }
}

@Composable
fun ValidationErrorView(errorMessage: String) {
    // Error styling uses the error icon, and the error color for both the icon and the text.
    HintView(
        painter = painterResource(R.drawable.ic_error),
        text = errorMessage,
        iconColor = ZegoTheme.colors.error,
        textColor = ZegoTheme.colors.error
    )
}

@Composable
fun ExplanationView() {
    // The neutral example hint uses the question-mark icon and the secondary text color.
    HintView(
        painter = painterResource(R.drawable.ic_question_mark),
        text = stringResource(R.string.mta_registration_example),
        iconColor = ZegoTheme.colors.textSecondary,
        textColor = ZegoTheme.colors.textSecondary
    )
}

/**
 * Shared layout for both hint rows: an icon on the left and text filling the rest of the row.
 */
@Composable
fun HintView(
    painter: Painter,
    text: String,
    iconColor: Color,
    textColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Icon(painter = painter, contentDescription = "", tint = iconColor)
        ZegoText(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp)
                .align(CenterVertically),
            color = textColor,
            style = ZegoTheme.typography.body3
        )
    }
}

/**
 * Renders the screen in both light and night mode, with a VehicleNotVanError result so that the
 * not-a-van error row is what appears.
 */
@Preview(showBackground = true)
@Preview(uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        val res = VehicleResult.VehicleNotVanError
        // Both callbacks are empty lambdas, so typing and pressing Enter do nothing in the
        // preview.
        SearchScreen(
            RegistrationsInputState.RegUpdated(
                "REG1",
                true,
                res
            ),
            {}
        ) { }
    }
}
