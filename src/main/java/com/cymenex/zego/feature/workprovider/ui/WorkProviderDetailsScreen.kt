/*
 * Builds the screen where a user accepts the agreement for adding a work provider, shown beneath a
 * modal bottom sheet. The view model's state flow is collected into a WorkProviderState and passed
 * down to the composables. Taps on the checkbox, the agree button and the info icon go back up as
 * actions through emitAction. Every item from the view model's viewEvents slides the sheet up, and
 * the sheet shows whatever state.bottomSheet holds. The checkbox and the content each keep their
 * own saved checked flag, and the content's flag decides whether the agree button is enabled.
 */
package com.cymenex.zego.feature.workprovider.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import app.workprovider.ui.CloseBottomSheetCoroutine
import app.workprovider.ui.WorkProviderDetailsSheetContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.rememberUpdatedState
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementAccepted
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementChanged
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementInfoOpen
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderState

/**
 * A bordered, full-width tile with a check icon, a label and an info icon in its top-end corner.
 * Tapping the row flips the tile's own flag and reports the new value; tapping the info icon only
 * calls onTextClick.
 */
@Composable
fun AgreementCheckBox(
    @StringRes labelRes: Int,
    primaryColor: Color,
    secondaryColor: Color,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTextClick: (Boolean) -> Unit,
) {
    // Seeded from checked only on first composition and kept across recreation, so a later change
    // to the checked argument does not change what the tile shows.
    var isChecked by rememberSaveable { mutableStateOf(checked) }
    // Padding comes before clip, background and border, so all three use the inset 4dp rounded
    // rectangle, not the full width. The fill switches to secondaryColor while checked.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ZegoTheme.spacing.large, end = ZegoTheme.spacing.large)
            .clip(RoundedCornerShape(4.dp))
            .background(if (isChecked) secondaryColor else primaryColor)
            .border(1.dp, ZegoTheme.colors.border, RoundedCornerShape(4.dp))
    ) {
        // The click toggles first and then reports, so onCheckedChange always receives the value
        // now on screen (unchecked becomes true).
        Row(
            modifier = Modifier
                .clickable(onClick = {
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                })
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted. The drawable switches
            // between the checked and unchecked images.
            Icon(
                painterResource(id = if (isChecked) R.drawable.ic_checkbox_check else R.drawable.ic_checkbox_unchecked),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ZegoTheme.spacing.medium, top = ZegoTheme.spacing.medium)
                    .height(25.dp)
                    .width(25.dp),
                tint = Color.Unspecified
            )
            // weight(1f) gives the label all the row width the icon leaves free, so long labels
            // wrap instead of pushing past the tile.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                ZegoText(
                    text = stringResource(id = labelRes),
                    color = if (isChecked) ZegoTheme.colors.textPrimary else ZegoTheme.colors.textSecondary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(
                            start = ZegoTheme.spacing.medium,
                            top = ZegoTheme.spacing.medium,
                            end = ZegoTheme.spacing.medium,
                            bottom = ZegoTheme.spacing.medium
                        ),
                )
            }
        }

        // Drawn after the Row inside the Box, so it sits on top at the top-end corner. Its own
        // clickable receives taps there instead of the row.
        Icon(
            painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = ZegoTheme.spacing.medium,
                    end = ZegoTheme.spacing.medium
                )
                .clickable {
                    // The flag passed is always true, whatever the checked state is.
                    onTextClick(true)
                },
            tint = ZegoTheme.colors.icon
        )
    }
}

/**
 * Renders the tile in its checked state in two preview configurations, with no-op callbacks.
 */
@Preview
@Preview(uiMode = 32)
@Composable
fun CheckBoxPreview() {
    ZegoTheme {
        AgreementCheckBox(
            labelRes = R.string.work_provider_agreement,
            primaryColor = ZegoTheme.colors.surface,
            secondaryColor = ZegoTheme.colors.surfaceSelected,
            true,
            onCheckedChange = {},
            onTextClick = {}
        )
    }
}

/**
 * Lays out the image, the title, two info texts, and the checkbox and agree button at the bottom.
 * The button's enabled state comes from a local copy of the checkbox value, not directly from
 * state.
 */
@Composable
fun WorkProviderDetailsContent(
    @DrawableRes imageRes: Int,
    state: WorkProviderState,
    onCheckedChange: (Boolean) -> Unit,
    onAgreeClick: () -> Unit,
    onTextClick: (Boolean) -> Unit,
) {
    // Seeded once from state.isAgreementBoxChecked and then updated only by the checkbox callback.
    // Later changes to that state field do not reach it.
    var isChecked by rememberSaveable { mutableStateOf(state.isAgreementBoxChecked) }
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The size is set before the padding, so the top padding is taken out of the 100dp box
            // and the picture draws in what remains.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "Work Provider Image",
                modifier = Modifier
                    .width(100.dp)
                    .height(100.dp)
                    .padding(top = ZegoTheme.spacing.large),
            )
        }

        ZegoText(
            text = stringResource(id = R.string.add_work_provider),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ZegoTheme.spacing.large,
                    start = ZegoTheme.spacing.large,
                    end = ZegoTheme.spacing.extraLarge
                ),
            style = ZegoTheme.typography.title,
            textAlign = TextAlign.Start
        )

        ZegoText(
            text = stringResource(id = R.string.work_provider_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.extraSmall, start = ZegoTheme.spacing.large, end = ZegoTheme.spacing.large),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Start,
        )

        ZegoText(
            text = stringResource(id = R.string.work_provider_info_link),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.extraSmall, start = ZegoTheme.spacing.large, end = ZegoTheme.spacing.large),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Start,
        )

        // Takes all leftover height in the column, which pushes the checkbox and button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The state value only seeds the tile. The callback updates the local copy before
        // forwarding, so the button's enabled state follows the same tap.
        AgreementCheckBox(
            labelRes = R.string.work_provider_agreement,
            primaryColor = ZegoTheme.colors.surface,
            secondaryColor = ZegoTheme.colors.surfaceSelected,
            state.isAgreementBoxChecked,
            onCheckedChange = {
                isChecked = it
                onCheckedChange(it)
            },
            onTextClick = onTextClick,
        )

        // Enabled only while the local copy is true. The loading state comes straight from
        // state.isAgreementButtonLoading.
        ZegoButton(
            text = stringResource(id = R.string.work_provider_agree_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZegoTheme.spacing.large,
                    end = ZegoTheme.spacing.large,
                    top = ZegoTheme.spacing.medium,
                    bottom = ZegoTheme.spacing.extraLarge
                ),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = isChecked,
            loading = state.isAgreementButtonLoading,
            onClick = onAgreeClick
        )
    }
}

/**
 * Connects the view model to the sheet layout. The sheet starts hidden, and skipHalfExpanded means
 * show goes straight to the full sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkProviderDetailsScreen(
    workProviderViewModel: WorkProviderDetailsViewModel = viewModel(),
    @DrawableRes imageRes: Int,
    onBack: () -> Unit,
) {
    // Recomposes on every new state, and the same snapshot feeds both the sheet and the screen
    // content.
    val state by workProviderViewModel.state.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Always enabled, so back leaves the screen whenever the sheet's handler is disabled.
    BackHandler(onBack = onBack)
    // While the sheet is open, back closes the sheet instead of leaving the screen
    BackHandler(
        onBack = {
            coroutineScope.launch {
                // The handler runs on the remembered composition scope, so this suspend call is
                // cancelled if the screen leaves composition.
                CloseBottomSheetCoroutine(modalBottomSheetState, workProviderViewModel)
            }
        },
        enabled = modalBottomSheetState.isVisible
    )

    // The corner radius of the sheet's top corners reuses the medium spacing value.
    ModalBottomSheetLayout(
        sheetContent = { SheetLambda(state, coroutineScope, modalBottomSheetState) },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = ZegoTheme.spacing.medium,
            topEnd = ZegoTheme.spacing.medium
        ),
        sheetBackgroundColor = ZegoTheme.colors.surface,
        content = {
            ScreenContentLambda(imageRes, workProviderViewModel, state, onBack)
        },
    )

    // Keyed on Unit, so the collector starts once and is cancelled only when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        WorkProviderEffect(
            workProviderViewModel,
            coroutineScope,
            modalBottomSheetState
        )
    }
}

/**
 * Two previews of the full screen with the default view model and a no-op back.
 */
@Preview
@Preview(uiMode = 32)
@Composable
fun WorkProviderDetailsScreenPreview() {
    ZegoTheme {
        WorkProviderDetailsScreen(
            imageRes = R.drawable.ic_driver_avatar,
            onBack = {}
        )
    }
}

// The sheet shows the state's open sheet; with none open it keeps a 1dp placeholder, since the
// modal sheet needs content to measure before it can be shown.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ColumnScope.SheetLambda(
    state: WorkProviderState,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // A State that always holds the newest snapshot, passed on so that code inside the sheet reads
    // current values and not the one captured at first composition.
    val current = rememberUpdatedState(state)
    state.bottomSheet?.let {
        // Composed only when state.bottomSheet is not null. That value selects what the sheet
        // shows.
        WorkProviderDetailsSheetContent(it, coroutineScope, modalBottomSheetState, current)
    } ?: Spacer(Modifier.height(1.dp))
}

// The details under a back arrow; the checkbox, agree button and info icon send their actions.
@Composable
private fun ScreenContentLambda(
    @DrawableRes imageRes: Int,
    viewModel: WorkProviderDetailsViewModel,
    state: WorkProviderState,
    onBack: () -> Unit,
) {
    // fillMaxSize gives the inner content a bounded height, which its weighted spacer needs to
    // push the controls to the bottom.
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = ZegoTheme.colors.icon)
        }
        // Each callback becomes one action. The checkbox passes its new value inside
        // AgreementChanged, the info tap's flag is dropped, and the agree tap sends the
        // AgreementAccepted object.
        WorkProviderDetailsContent(
            imageRes = imageRes,
            state = state,
            onCheckedChange = { viewModel.emitAction(AgreementChanged(it)) },
            onAgreeClick = { viewModel.emitAction(AgreementAccepted) },
            onTextClick = { viewModel.emitAction(AgreementInfoOpen) },
        )
    }
}

// Both events of the screen (agreement accepted, agreement info) open the sheet.
@OptIn(ExperimentalMaterialApi::class)
private suspend fun WorkProviderEffect(
    viewModel: WorkProviderDetailsViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The event value is ignored. Each show runs in its own launch, so the collector is free to
    // take the next event while the sheet is still animating. Since collect does not return, this
    // call suspends until its LaunchedEffect is cancelled.
    viewModel.viewEvents.collect { coroutineScope.launch { modalBottomSheetState.show() } }
}
