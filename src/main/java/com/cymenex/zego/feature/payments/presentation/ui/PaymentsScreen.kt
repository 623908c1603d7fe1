/*
 * Compose UI for the payments feature. The public entry gets a Hilt view model, collects its state
 * flow, and passes one-off view events to a collector built from a coroutine scope, a remembered
 * snackbar state and a bottom sheet state. It then hands plain values and callbacks to a private
 * stateless overload. That overload wraps the content in a modal bottom sheet and switches on the
 * view state between a loading screen, an empty message and a payments list. An error banner is
 * drawn over the content while the snackbar state is visible.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import kotlinx.coroutines.launch

import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.banner.AlertStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel

/**
 * Stateful wrapper that owns the sheet, snackbar and scope state, so the private overload below is
 * driven only by its parameters.
 */
@Composable
fun PaymentsScreen(
    model: PaymentsViewModel = hiltViewModel(),
    onToolbarItemClick: (ToolbarItemClicked) -> Unit,
) {
    val viewState by model.state.collectAsState()

    // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded and never
    // stops halfway. It starts hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Remembered across recompositions and starting as Hidden, so no banner shows until a
    // collected event changes it.
    val snackbarState = remember { mutableStateOf<SnackbarState>(SnackbarState.Hidden) }

    // Scope tied to this composition, used by the event collector and by the dismiss lambda,
    // because sheet hide() is a suspending call.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect(ViewEventCollector(scope, snackbarState, sheetState))
    }

    // The banner tap becomes onRefresh. An upcoming payment tap goes to onBannerTap through the
    // list's onItemClick.
    PaymentsScreen(
        viewState = viewState,
        snackbarState = snackbarState.value,
        sheetState = sheetState,
        onNavigateBack = onToolbarItemClick,
        onSheetDismiss = { scope.launch { sheetState.hide() } },
        onRefresh = ErrorMessageTapHandler(model),
        onBannerTap = BannerTapHandler(model),
    )
}

@Composable
private fun PaymentsScreen(
    viewState: PaymentsViewState,
    snackbarState: SnackbarState,
    sheetState: ModalBottomSheetState,
    onNavigateBack: (ToolbarItemClicked) -> Unit,
    onSheetDismiss: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onBannerTap: (UpcomingPaymentItem) -> Unit,
) {
    // The sheet body is only a one-dp spacer, so an expanded sheet shows a near-empty surface with
    // top corners rounded by the theme's item spacing.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(Modifier.height(1.dp))
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = ZegoTheme.spacing.itemSpacing,
            topEnd = ZegoTheme.spacing.itemSpacing,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        sheetBackgroundColor = ZegoTheme.colors.surface,
        content = {
            Box(Modifier.fillMaxSize()) {
                // Picks the body by state type. Empty shows its bottom message, and
                // PaymentsAvailable shows the list plus an optional footer.
                when (viewState) {
                    is PaymentsViewState.Loading -> LoadingScreen()
                    is PaymentsViewState.Empty -> EmptyView(viewState.bottomMessage)
                    is PaymentsViewState.PaymentsAvailable -> PaymentsAvailableContent(
                        available = viewState,
                        onItemClick = onBannerTap,
                    )
                }
                // The error banner sits at the bottom, above the content; a tap retries the load.
                if (snackbarState is SnackbarState.Visible) {
                    Box(Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter)) {
                        // The message is resolved to text during composition. The banner is drawn
                        // after the body inside the Box, so it sits on top of the content.
                        AlertBanner(AlertStyle.NEGATIVE, "", snackbarState.message.resolve(), onClick = onRefresh)
                    }
                }
            }
        },
    )
}

@Composable
private fun PaymentsList(
    modifier: Modifier = Modifier,
    payments: List<PaymentViewItem>,
    onItemClick: (UpcomingPaymentItem) -> Unit,
) {
    // The test tag lets UI tests locate the list.
    LazyColumn(modifier.testTag("PaymentsList")) {
        // History items render as cards and upcoming items as dismissible alerts. An upcoming
        // alert's dismiss reports that item to onItemClick. Any other item type renders nothing.
        items(payments) { item ->
            when (item) {
                is PaymentHistoryItem -> {
                    PaymentCard(item = item)
                }
                is UpcomingPaymentItem -> UpcomingPaymentAlert(
                    specification = item.message,
                    onDismiss = { onItemClick(item) },
                )
                else -> Unit
            }
            // Every item, including an unrendered one and the last one, is followed by a spacer of
            // item spacing height.
            Spacer(Modifier.height(ZegoTheme.spacing.itemSpacing))
        }
    }
}

@Composable
private fun EmptyView(specification: StringSpecification) {
    // Fills the screen and centres the message horizontally near the top, with 16 dp of vertical
    // padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("EmptyView")
            .padding(
                vertical = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZegoText(
            text = specification.resolve(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = ZegoTheme.colors.bodyText,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun PaymentsAvailableContent(
    available: PaymentsViewState.PaymentsAvailable,
    onItemClick: (UpcomingPaymentItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list the height left after the footer, so the footer stays below
        // the list instead of scrolling with it.
        PaymentsList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            payments = available.payments,
            onItemClick = onItemClick,
        )
        // StringSpecification.Null means there is no footer message, so the text is skipped.
        if (available.bottomMessage !is StringSpecification.Null) {
            ZegoText(
                text = available.bottomMessage.resolve(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                color = ZegoTheme.colors.bodyText,
                style = ZegoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
