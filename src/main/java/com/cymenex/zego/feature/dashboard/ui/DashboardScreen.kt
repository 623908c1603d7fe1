/*
 * Renders the dashboard: a collapsible page holding the model-driven content, with a banner
 * carousel drawn inside a snackbar host at the bottom. DashboardScreen reads the view model's
 * state, builds the action objects from the model, and passes them into the stateless
 * DashboardContent. It starts two long-running observers that route model events to the screen's
 * callbacks and to a shared dialog state, which this function renders. TilesContent and
 * SubmitFeedbackBanner are smaller pieces, and mapToBanner turns banner state into carousel pages.
 */
package com.cymenex.zego.feature.dashboard.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dashboard.ConfirmEmailBannerClickAction
import app.dashboard.DashboardActionHandler
import app.dashboard.DashboardClickAction
import app.dashboard.DashboardContentSlot
import app.dashboard.EmptyCallback
import app.dashboard.ObserveMainViewEvents
import app.dashboard.ObserveViewEvents
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.verticalstack.BannerItem
import com.zego.design.compose.verticalstack.VerticalStack
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.coreui.base.ZegoAlertDialog
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.feedback.rememberFeedbackController
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.referral.ui.ReferralBanner
import com.cymenex.zego.feature.referral.ui.referralBannerColor
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold

/**
 * The same tag is written onto the highlighted span and looked up in the click handler, so both
 * sides must use this constant.
 */
private const val SUBMIT_FEEDBACK_TAG = "SUBMIT_FEEDBACK"

@Composable
fun DashboardScreen(
    model: DashboardViewModel = hiltViewModel(),
    homeModel: HomeViewModel,
    velrifenHandler: VelrifenHandler,
    onShowError: (StringSpecification) -> Unit,
    onDismissError: () -> Unit,
    onTrackingClick: (Int) -> Unit,
    onLocationPermission: (Int) -> Unit,
    onNotificationsPermission: (Int) -> Unit,
    onSelectItem: (position: Int, bundle: Bundle) -> Unit,
    onBannerClick: (Int) -> Unit,
    onDashboardAction: (String?, String?) -> Unit,
    onNotifyErrorClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onRetry: (Int) -> Unit,
    onToolbarItemClick: (ToolbarItemClicked) -> Unit
) {
    // Registered for ON_RESUME; whatever value the callback receives is passed straight to the
    // handler built here.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { DashboardActionHandler(model, 1)(it) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Null means no dialog. ObserveViewEvents is given this state to set, and the block at the end
    // shows it and clears it on dismiss.
    val alertDialog = remember { mutableStateOf<DialogModel?>(null) }
    // collectAsState recomposes the screen whenever the model's state flow emits a new value.
    val state: DashboardViewState by model.state.collectAsState()
    val feedbackController = rememberFeedbackController()
    // Arguments are positional, so their order fixes the wiring: onPullRefresh, onBannerAction,
    // onDismissBannerAction, onScroll, onBannerPageChanged, onSubmitFeedback, onBannerClick,
    // onBannerDismiss, onTileClick.
    DashboardContent(
        state,
        snackbarHostState,
        velrifenHandler,
        onToolbarItemClick,
        DashboardClickAction(model, 11),
        ConfirmEmailBannerClickAction(model, homeModel),
        EmptyCallback,
        DashboardClickAction(model, 4),
        DashboardActionHandler(model, 2),
        DashboardClickAction(model, 7),
        DashboardActionHandler(model, 4),
        DashboardActionHandler(model, 3),
        DashboardActionHandler(model, 0),
    )

    // Keyed on Unit, so it starts once and is cancelled when the screen leaves composition.
    // Callbacks captured here are the ones from the first composition.
    LaunchedEffect(Unit) {
        ObserveMainViewEvents(homeModel, model)()
    }
    // A separate effect, so this observer runs concurrently with the one above rather than after
    // it. The trailing () runs the built observer.
    LaunchedEffect(Unit) {
        ObserveViewEvents(
            model,
            onDismissError,
            onShowError,
            onTrackingClick,
            onLocationPermission,
            onNotificationsPermission,
            feedbackController,
            onBannerClick,
            onErrorDismiss,
            onNotifyErrorClick,
            onRetry,
            onDashboardAction,
            onSelectItem,
            alertDialog,
            velrifenHandler,
        )()
    }

    // Shown only while the state holds a model; dismissing it resets the state to null, which
    // removes the dialog.
    alertDialog.value?.let { dialogModel ->
        ZegoAlertDialog(model = dialogModel) { alertDialog.value = null }
    }
}

@Suppress("LongParameterList")
@Composable
fun DashboardContent(
    state: DashboardViewState,
    scaffoldState: SnackbarHostState,
    velrifenHandler: VelrifenHandler,
    onToolbarItemClick: (ToolbarItemClicked) -> Unit,
    onPullRefresh: () -> Unit,
    onBannerAction: () -> Unit,
    onDismissBannerAction: () -> Unit,
    onScroll: () -> Unit = {},
    onBannerPageChanged: (Int) -> Unit,
    onSubmitFeedback: () -> Unit,
    onBannerClick: (DashboardBanner) -> Unit,
    onBannerDismiss: (DashboardBanner) -> Unit,
    onTileClick: (DashboardTile) -> Unit
) {
    // The banner stack is hosted by the snackbar host, so keep a snackbar shown while banners exist
    if (state.bannersStack.items.isNotEmpty()) {
        // showSnackbar suspends indefinitely. When the banner list becomes empty, this effect
        // leaves composition and is cancelled, which ends the call and hides the host's content.
        LaunchedEffect(scaffoldState) {
            scaffoldState.showSnackbar(message = "", duration = SnackbarDuration.Indefinite)
        }
    }
    // The outer Box lets the snackbar host overlay the bottom of the scaffold.
    Box(modifier = Modifier) {
        CollapsiblePageScaffold(
            title = stringResource(id = R.string.title_dashboard),
            onBackClick = null,
            onItemClicked = onToolbarItemClick,
        ) {
            // Remembered without a key, so a later, different onScroll is not picked up by the
            // connection.
            val nestedScrollConnection = remember { DashboardNestedScrollConnection(onScroll) }
            // Scroll events from content inside this Box reach the connection after the children
            // have consumed their part.
            Box(modifier = Modifier.nestedScroll(nestedScrollConnection)) {
                // Both the dismiss and close slots share one callback. The slot object is built
                // and then invoked to emit its UI.
                DashboardContentSlot(
                    onPullRefresh = onPullRefresh,
                    state = state,
                    onTileClick = onTileClick,
                    onSubmitFeedback = onSubmitFeedback,
                    onBannerAction = onBannerAction,
                    onBannerDismiss = onDismissBannerAction,
                    onBannerClose = onDismissBannerAction,
                    velrifenHandler = velrifenHandler,
                )()
            }
        }
        // The snackbar slot ignores the snackbar's data and draws the banner stack from state.
        // initIndex restores the current page, and page changes go back through
        // onBannerPageChanged.
        SnackbarHost(
            hostState = scaffoldState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(ZegoTheme.spacing.medium),
            snackbar = {
                VerticalStack(
                    list = mapToBanner(state.bannersStack.items, onBannerClick, onBannerDismiss),
                    initIndex = state.bannersStack.offset,
                    onSelect = onBannerPageChanged
                )
            }
        )
    }
}

@Composable
internal fun TilesContent(
    state: DashboardViewState,
    onTileClick: (DashboardTile) -> Unit
) {
    // When showTiles is false, nothing is emitted, including the section heading.
    if (state.showTiles) {
        Column(modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)) {
            ZegoText(
                text = stringResource(id = R.string.dashboard_section_insights),
                modifier = Modifier.padding(bottom = 16.dp),
                style = ZegoTheme.typography.heading
            )
            DashboardTiles(state.tiles, onTileClick)
        }
    }
}

@Composable
internal fun SubmitFeedbackBanner(onSubmitFeedback: () -> Unit) {
    val submitFeedback = stringResource(id = R.string.feedback_submit_feedback)
    // The format string takes the link text as its argument, so the sentence contains the same
    // words that are highlighted below.
    val content = stringResource(id = R.string.feedback_submit_feedback_content_format, submitFeedback)
    val annotatedString = buildAnnotatedString {
        withStyle(ZegoTheme.typography.body.toSpanStyle().copy(color = ZegoTheme.colors.textSecondary)) {
            append(content)
        }
        // Highlight the "submit feedback" part and tag it so clicks on it can be detected
        val start = content.indexOf(submitFeedback)
        val end = start + submitFeedback.length
        addStyle(SpanStyle(color = ZegoTheme.colors.textLink, fontWeight = FontWeight.Bold), start, end)
        addStringAnnotation(SUBMIT_FEEDBACK_TAG, submitFeedback, start, end)
    }
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ZegoTheme.spacing.medium),
        onClick = { offset ->
            annotatedString.getStringAnnotations(SUBMIT_FEEDBACK_TAG, offset, offset)
                .firstOrNull()
                ?.let { onSubmitFeedback() }
        }
    )
}

@Composable
private fun mapToBanner(
    banners: List<DashboardBanner>,
    onBannerClick: (DashboardBanner) -> Unit,
    onBannerDismiss: (DashboardBanner) -> Unit
): List<BannerItem> = banners.map { banner ->
    when (banner) {
        // The slot's extra three arguments are ignored. The click and close lambdas capture this
        // banner, so the callbacks receive the banner that was tapped.
        DashboardBanner.Referral -> BannerItem(referralBannerColor()) { modifier, _, _, _ ->
            ReferralBanner(
                modifier = modifier,
                onClick = { onBannerClick(banner) },
                onCloseAction = { onBannerDismiss(banner) }
            )
        }
    }
}
