/*
 * Builds the find-address screen: an input area, plus a bottom sheet that lists matching
 * addresses. FindAddressScreen reads the view model's state and turns its bottomSheetExpanded flag
 * into a sheet state. It then passes handlers built on both view models into AddressInputContent.
 * AddressInputContent puts a close button in the top bar, the input area in the body and
 * BottomSheetContent in the sheet. The sheet draws its rows through AddressList,
 * AddressListContent and AddressListItem, and taps, edits and the find action flow back through
 * the handlers.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import kotlinx.coroutines.launch

/**
 * Recomposes whenever the state flow emits. The sheet's position follows
 * state.bottomSheetExpanded, and a swipe-down is reported back so the view model and the sheet
 * agree.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FindAddressScreen(
    viewModel: FindAddressViewModel = hiltViewModel(),
    activityViewModel: MtaAddressActivityViewModel,
    closeScreen: () -> Unit,
    onNextClick: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    val density = LocalDensity.current
    // Keyed on the flag and density, a new sheet state is made only when the flag flips, and it
    // starts in the matching position; for example, false to true gives a state that begins
    // Expanded. Between flips the same state is kept, so other state changes do not reset a drag.
    val sheetState = remember(state.bottomSheetExpanded, density) {
        if (state.bottomSheetExpanded) {
            BottomSheetState(BottomSheetValue.Expanded, density)
        } else {
            BottomSheetState(BottomSheetValue.Collapsed, density)
        }
    }
    val scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // A sheet swiped down is reported as closed, so the next search result opens it again.
    LaunchedEffect(sheetState.currentValue) {
        // The flag check stops a second emit when the view model already holds the sheet closed.
        // The effect restarts only when the sheet settles in a new value.
        if (sheetState.isCollapsed && state.bottomSheetExpanded) viewModel.emitAction(FindAddressAction.BottomSheetClosed)
    }

    AddressInputContent(
        state = state,
        focusManager = focusManager,
        sheetState = scaffoldState,
        keyboardController = keyboardController,
        onCloseClick = closeScreen,
        onContinueClick = onNextClick,
        onFindAddressClick = FindAddressClickHandler(keyboardController, focusManager, viewModel),
        onBackClick = { coroutineScope.launch(block = BottomSheetClosedHandler(viewModel)) },
        onFieldChanged = AddressUpdatedHandler(viewModel, activityViewModel),
        onAddressClick = AddressUpdatedListener(viewModel, activityViewModel),
    )
}

@Composable
fun AddressInputContent(
    modifier: Modifier = Modifier,
    state: FindAddressState,
    onCloseClick: () -> Unit,
    onFieldChanged: (Address) -> Unit,
    onFindAddressClick: () -> Unit,
    onBackClick: () -> Unit,
    onAddressClick: (Address) -> Unit,
    onContinueClick: () -> Unit,
    sheetState: BottomSheetScaffoldState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    BottomSheetScaffold(
        modifier = modifier.fillMaxSize(),
        scaffoldState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 28.dp,
            topEnd = 28.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetBackgroundColor = ZegoTheme.colors.surface,
        sheetPeekHeight = 0.dp,
        backgroundColor = ZegoTheme.colors.surface,
        topBar = {
            CloseButton(onClick = onCloseClick)
        },
        sheetContent = {
            BottomSheetContent(
                onBackClick = onBackClick,
                onAddressClick = onAddressClick,
                addresses = state.addressList
            )
        }) { padding ->
        app.compose.ui2.AddressInputContent(
            padding,
            state,
            onContinueClick,
            onFindAddressClick,
            focusManager,
            keyboardController,
            onFieldChanged
        )
    }
}

/**
 * Returns the LazyColumn builder rather than emitting items itself. No key is given, so items are
 * tracked by position. Every address gets the null content type from AddressListNullKey, so all
 * rows share one type and can reuse each other's compositions. With three addresses, indices 0, 1
 * and 2 are requested, and all are drawn by the same AddressListItemContent.
 */
private fun AddressListContent(
    addresses: List<Address>,
    onAddressClick: (Address) -> Unit,
): LazyListScope.() -> Unit = {
    val itemContent = AddressListItemContent(addresses, onAddressClick)
    items(
        count = addresses.size,
        contentType = AddressListContentTypeSelector(AddressListNullKey, addresses),
    ) { index ->
        itemContent(this, index)
    }
}

/**
 * Lays out the sheet top to bottom: a close button at the end edge that runs onBackClick, a title,
 * the address list and a closing divider. with(theme) gives the body direct access to spacing,
 * typography and colors.
 */
@Composable
private fun BottomSheetContent(onBackClick: () -> Unit, onAddressClick: (Address) -> Unit, addresses: List<Address>) =
    with(ZegoTheme) {
        Column(
            modifier = Modifier
                .padding(start = spacing.small, end = spacing.small)
                .fillMaxHeight()
        ) {

            CloseButton(
                modifier = Modifier.align(Alignment.End),
                onClick = onBackClick
            )

            ZegoText(
                text = stringResource(R.string.mta_select_your_address),
                style = typography.title,
            )

            AddressList(
                modifier = Modifier.padding(top = spacing.large),
                addresses = addresses,
                onAddressClick = onAddressClick
            )

            // Each row draws its own divider above it, so this one closes off the last row.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colors.divider
            )
        }
    }

@Composable
private fun AddressList(modifier: Modifier, addresses: List<Address>, onAddressClick: (Address) -> Unit) =
    LazyColumn(modifier, content = AddressListContent(addresses, onAddressClick))

/**
 * Draws a divider, then one line of text joining line1 and postTown with a comma; line1 "A" and
 * postTown "B" read "A, B". Click handling and width come from the caller's modifier.
 */
@Composable
internal fun AddressListItem(
    modifier: Modifier,
    address: Address,
) = with(ZegoTheme) {
    Column(
        modifier = modifier,
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = spacing.large
                ),
            color = colors.divider
        )
        ZegoText(
            text = buildAnnotatedString {
                append(address.line1)
                append(", ")
                append(address.postTown)
            },
            modifier = Modifier.padding(bottom = spacing.small),
            style = typography.body
        )
    }
}

@Composable
private fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) = IconButton(onClick, modifier) {
    CloseIcon()
}

/**
 * Splits the row into three equal weighted parts (divider, label, divider), each centered
 * vertically; a 300dp row gives each part 100dp.
 */
@Composable
internal fun ManualEntryDivider(modifier: Modifier) = with(ZegoTheme) {
    Row(
        modifier = modifier,
    ) {
        Divider(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
            color = colors.divider
        )
        ZegoText(
            text = stringResource(R.string.mta_enter_manually),
            modifier = Modifier
                .wrapContentWidth()
                .weight(1F)
                .align(Alignment.CenterVertically),
            style = typography.label,
        )
        Divider(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
            color = colors.divider
        )
    }
}

/**
 * Close icon for CloseButton, drawn from the ic_close drawable and tinted with the theme's
 * close-icon color.
 */
@Composable
private fun CloseIcon() = Icon(
    painter = painterResource(id = R.drawable.ic_close),
    contentDescription = "",
    tint = ZegoTheme.colors.closeIconTint
)
