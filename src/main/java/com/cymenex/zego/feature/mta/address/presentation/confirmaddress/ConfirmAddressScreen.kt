/*
 * Shows an address back to the user for confirmation before an MTA quote continues.
 * ConfirmAddressScreen connects a MtaQuoteViewModel to the stateless ConfirmAddressContent. It
 * draws LoadingScreen while the state is Loading and passes one-off view events to
 * QuoteEventCollector together with the nav controller and scaffold state. It also turns a
 * continue tap into a ContinueClicked action that carries the MTA type and reference.
 * ConfirmAddressContent lays out a scrolling title, description, four label/value rows and an edit
 * button, with the continue button fixed below the scrolling area.
 */
package com.cymenex.zego.feature.mta.address.presentation.confirmaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import app.mta.ui.QuoteEventCollector
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAction
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteState
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel

/**
 * Holds no state apart from the scroll position and sends every tap to a callback, so the preview
 * can render it with a plain Address and empty lambdas.
 */
@Composable
fun ConfirmAddressContent(
    address: Address,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = ZegoTheme.colors.background,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) {
        // Created inside the Scaffold content lambda and remembered there, so the scroll position
        // survives recomposition.
        val scrollState = rememberScrollState()
        // Applies the Scaffold inner padding `it` so the content starts below the top app bar.
        Column(
            modifier = Modifier.padding(it),
        ) {
            // weight(1F) gives this scrolling column only the height left after the continue
            // button is measured. The button therefore stays visible at the bottom, and only the
            // part above it scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1F),
            ) {
                ZegoText(
                    modifier = Modifier.padding(
                        start = ZegoTheme.spacing.large,
                        end = ZegoTheme.spacing.large,
                        top = ZegoTheme.spacing.extraLarge,
                        bottom = ZegoTheme.spacing.extraSmall,
                    ),
                    text = stringResource(R.string.meta_confirm_address_title),
                    style = ZegoTheme.typography.title,
                    textAlign = TextAlign.Center,
                )

                ZegoText(
                    modifier = Modifier.padding(
                        start = ZegoTheme.spacing.large,
                        end = ZegoTheme.spacing.large,
                        bottom = ZegoTheme.spacing.extraLarge,
                    ),
                    text = stringResource(R.string.meta_confirm_address_description),
                    textAlign = TextAlign.Center,
                )

                // Each address field passes through orEmpty, so a null field still shows its row
                // with a blank value. The preview's line2 of "" shows the same way.
                AddressFieldListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZegoTheme.spacing.large),
                    label = stringResource(R.string.mta_confirm_address_line_one),
                    value = address.line1.orEmpty(),
                )

                AddressFieldListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZegoTheme.spacing.large),
                    label = stringResource(R.string.meta_confirm_address_line_two),
                    value = address.line2.orEmpty(),
                )

                AddressFieldListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZegoTheme.spacing.large),
                    label = stringResource(R.string.mta_confirm_address_city),
                    value = address.postTown.orEmpty(),
                )

                AddressFieldListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZegoTheme.spacing.large),
                    label = stringResource(R.string.mta_confirm_address_postcode),
                    value = address.postCode.orEmpty(),
                )

                // Edit sits inside the scrolling area, so on short screens it can scroll out of
                // view while continue stays fixed.
                ZegoButton(
                    modifier = Modifier
                        .padding(
                            top = ZegoTheme.spacing.extraLarge,
                            start = ZegoTheme.spacing.large,
                            end = ZegoTheme.spacing.large,
                        )
                        .fillMaxWidth(),
                    onClick = onEditClick,
                    style = ButtonStyle.Secondary,
                    text = stringResource(id = R.string.mta_confirm_car_edit_cta),
                )
            }

            // Sits outside the weighted column, so it is always laid out at the bottom of the
            // Scaffold content.
            ZegoButton(
                modifier = Modifier
                    .padding(
                        top = ZegoTheme.spacing.extraLarge,
                        start = ZegoTheme.spacing.extraLarge,
                        end = ZegoTheme.spacing.extraLarge,
                        bottom = ZegoTheme.spacing.extraLarge,
                    )
                    .fillMaxWidth(),
                onClick = onContinueClick,
                text = stringResource(id = R.string.mta_confirm_car_continue_cta),
            )
        }
    }
}

/**
 * Only the continue tap goes through the view model. Back and edit call the caller's onBackClick,
 * and navigation after continue is left to the events that QuoteEventCollector handles.
 */
@Composable
fun ConfirmAddressScreen(
    viewModel: MtaQuoteViewModel = hiltViewModel(),
    address: Address,
    mtaType: MtaType,
    reference: String,
    onBackClick: () -> Unit,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
) {
    val context = LocalContext.current

    // Each new state emitted by the view model recomposes this screen.
    val state by viewModel.state.collectAsState()

    // LoadingScreen is composed in addition to ConfirmAddressContent, not instead of it, so the
    // address content is still composed while loading.
    if (state is MtaQuoteState.Loading) {
        LoadingScreen()
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. It is not restarted on recomposition, so the collector keeps the
    // navController, scaffoldState and context from its first launch.
    LaunchedEffect(key1 = Unit) {
        viewModel.viewEvents.collect(QuoteEventCollector(navController, scaffoldState, context))
    }

    // onEditClick reuses onBackClick, so editing goes back through the caller's back handling
    // rather than through a separate route.
    ConfirmAddressContent(
        address = address,
        onBackClick = { onBackClick() },
        onEditClick = { onBackClick() },
        onContinueClick = { viewModel.emitAction(MtaQuoteAction.ContinueClicked(mtaType, reference)) },
    )
}

/**
 * Draws a divider above each row. The label and the value each get weight(1F), so each takes half
 * the row width, and the value is end-aligned.
 */
@Composable
fun AddressFieldListItem(
    modifier: Modifier,
    label: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZegoTheme.spacing.medium),
            color = ZegoTheme.colors.divider,
        )
        Row(
            modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ZegoText(
                modifier = Modifier.weight(1F),
                text = label,
                style = ZegoTheme.typography.label,
            )
            ZegoText(
                modifier = Modifier.weight(1F),
                text = value,
                style = ZegoTheme.typography.body,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Renders the content with sample address data and no-op callbacks, and without a view model.
 */
@Preview
@Composable
private fun Preview() {
    ZegoPreview {
        ConfirmAddressContent(
            address = Address(
                line1 = "123 Address Street",
                line2 = "",
                postTown = "Address City",
                postCode = "SW1A 0AA",
            ),
            onBackClick = {},
            onContinueClick = {},
            onEditClick = {},
        )
    }
}
