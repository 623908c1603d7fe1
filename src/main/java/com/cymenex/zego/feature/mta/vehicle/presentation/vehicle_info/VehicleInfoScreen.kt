/*
 * Shows a vehicle's details in an MTA quote flow and lets the user confirm them, edit them or
 * report them as wrong. VehicleInfoScreen starts a one-off effect that hands the vehicle and MTA
 * type to the shared quote view model, then draws whatever state that model exposes.
 * VehicleInfoContent puts the body inside a scaffold with a top bar, and IncorrectInfoElement
 * builds a prompt in which only the contact number can be tapped.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.vehicle_info

import vehicleinfo.EmitVehicleUiStateEffect
import vehicleinfo.VehicleInfoContentLambda
import vehicleinfo.VehicleInfoTopBar
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle

// Annotation key for the tappable contact number in the incorrect-details prompt
private const val CALL_ANNOTATION = "CALL"

@Composable
fun VehicleInfoScreen(
    model: MtaQuoteViewModel = hiltViewModel(),
    vehicle: Vehicle,
    type: MtaType,
    onDismiss: () -> Unit,
    onIncorrectInfo: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    // LaunchedEffect keyed on Unit runs once when the screen first composes, so a later change to
    // vehicle or type is not pushed to the model again.
    LaunchedEffect(Unit) {
        EmitVehicleUiStateEffect(model, type, vehicle)()
    }
    val state by model.state.collectAsState()
    // Binding the state to s lets each branch smart-cast it, and any state other than Loading or
    // Vehicle draws nothing.
    when (val s = state) {
        is MtaQuoteState.Loading -> LoadingScreen()

        is MtaQuoteState.Vehicle -> {
            // onDismiss is passed in the edit slot as well, so the top bar's action dismisses the
            // screen.
            VehicleInfoContent(s, onDismiss, onIncorrectInfo, onDismiss, onConfirm)
        }

        else -> Unit
    }
}

/**
 * Renders from the given state alone, with no view model, which is what lets the preview below
 * call it directly.
 */
@Composable
fun VehicleInfoContent(
    vehicle: MtaQuoteState.Vehicle,
    onEditVehicle: () -> Unit,
    onIncorrectInfo: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { VehicleInfoTopBar(onEditVehicle) },
        backgroundColor = ZegoTheme.colors.background,
    ) { padding ->
        VehicleInfoContentLambda(vehicle, onIncorrectInfo, onDismiss, onConfirm).invoke(padding)
    }
}

@Composable
fun IncorrectInfoElement(onIncorrectInfo: (String) -> Unit) {
    val contactNumber = stringResource(R.string.mta_contact_number)
    val prompt = stringResource(R.string.mta_vehicle_info_prompt_incorrect_details, contactNumber)
    val text = buildAnnotatedString {
        withStyle(ZegoTheme.typography.body.copy(color = ZegoTheme.colors.textPrimary).toSpanStyle()) {
            append(prompt)
        }
        // The link range is where the number first appears in the formatted prompt. For the prompt
        // "Call 0123 now" and the number "0123", start is 5 and end is 9. If the number is not
        // found, start is -1 and the range no longer matches it.
        val start = prompt.indexOf(contactNumber)
        val end = contactNumber.length + start
        addStyle(SpanStyle(color = ZegoTheme.colors.textLink), start, end)
        // The annotation carries contact_us_phone, a different resource from the number shown, and
        // that value is what onIncorrectInfo receives.
        addStringAnnotation(CALL_ANNOTATION, stringResource(R.string.contact_us_phone), start, end)
    }
    // A tap is looked up by its character offset, so taps outside the annotated range do nothing.
    ClickableText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ZegoTheme.spacing.medium),
        onClick = { offset ->
            text.getStringAnnotations(CALL_ANNOTATION, offset, offset)
                .firstOrNull()
                ?.let { onIncorrectInfo(it.item) }
        },
    )
}

/**
 * The two annotations render the preview in both light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    ZegoPreview {
        // Uses a fixed state with most fields null and no-op callbacks, skipping the view model
        // and the loading state.
        VehicleInfoContent(
            vehicle = MtaQuoteState.Vehicle(
                    mtaType = null,
                    registration = "AB12CDE",
                    model = "Volkswagen Golf Match 1.0 BlueMotion Technology (EU6) 5dr",
                    engineSize = null,
                    numberOfSeats = null,
                    transmission = Transmission.MANUAL,
                    vehicleValue = null,
                    vehicleOwner = null,
                    registeredKeeper = null,
                    vehiclePurchaseDate = null,
                    vehicleStartDrivingDate = null,
                    calveRelInstalled = null,
                ),
            onEditVehicle = {},
            onIncorrectInfo = {},
            onDismiss = {},
            onConfirm = {},
        )
    }
}
