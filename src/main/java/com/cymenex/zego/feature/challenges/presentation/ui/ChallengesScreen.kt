/*
 * Shows the challenges page as a grid of badges and turns badge taps into view-model actions. The
 * stateful overload reads the view model's state, logs the screen on each resume and starts two
 * collectors once. It also shows a dialog whenever dialogState holds a DialogModel. It then hands
 * the state and a click mapper to the stateless overload, which draws a collapsible scaffold
 * around a three-column grid.
 */
package com.cymenex.zego.feature.challenges.presentation.ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import app.challenges.FeedbackConfirmLambda
import app.challenges.MainViewEventsCollector
import app.challenges.ViewEventsSubscription
import com.cymenex.zego.analytics.TrackingEvent
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.coreui.base.ZegoAlertDialog
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesState
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.challenges.presentation.viewmodel.PermissionClick
import com.cymenex.zego.feature.feedback.rememberFeedbackController
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.toolbar.CollapsiblePageScaffold
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChallengesScreen(
    viewModel: ChallengesViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel,
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit,
    handler: VelrifenHandler,
) {
    // Each new value emitted by viewModel.state recomposes the screen.
    val state by viewModel.state.collectAsState()
    // Typed as Any?, so the block below shows a dialog only when the value is a DialogModel; null
    // or any other type shows nothing.
    val dialogState = remember { mutableStateOf<Any?>(null) }

    val feedbackController = rememberFeedbackController(onFeedbackGiven = FeedbackConfirmLambda(viewModel, 0))

    // The screen is logged on every ON_RESUME, so returning to it logs it again.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.analyticsHandler.logScreen(TrackingEvent.CHALLENGES.value)
    }

    // With the constant Unit key this starts once when the screen enters composition and is
    // cancelled when it leaves; the effect's own coroutine scope is passed in.
    LaunchedEffect(Unit) {
        ViewEventsSubscription(viewModel, feedbackController, dialogState)(this)
    }

    // Forwards only the window-focus home events to this view model and ignores all others.
    LaunchedEffect(Unit) {
        MainViewEventsCollector(homeViewModel, viewModel)(this)
    }

    // Permission badges get a PermissionClick built from the handler and their payload; other
    // badges use their own action, and a null action is ignored.
    ChallengesScreen(state, onToolbarItemClicked, onBadgeClick = {
        val action = when (it) {
            is BadgeUiModel.Permission -> PermissionClick(handler, it.payload)
            else -> it.action
        }
        if (action != null) {
            viewModel.emitAction(action)
        }
    })
    (dialogState.value as? DialogModel)?.let {
        ZegoAlertDialog(it) {
            // Clearing dialogState on dismiss removes the dialog on the next recomposition.
            dialogState.value = null
        }
    }
}

@Composable
fun ChallengesScreen(
    state: ChallengesState,
    onToolbarItemClicked: (ToolbarItemClicked) -> Unit,
    onBadgeClick: (BadgeUiModel) -> Unit
) {
    CollapsiblePageScaffold(
        title = stringResource(R.string.challenges_header),
        onBackClick = null,
        onItemClicked = onToolbarItemClicked,
    ) {
        BadgeList(state.badges, onBadgeClick)
    }
}

@Composable
private fun BadgeList(
    badges: ImmutableList<BadgeUiModel>,
    onBadgeClick: (BadgeUiModel) -> Unit
) {
    // Fixed(3) puts three badges in each row, so the six preview badges fill two rows.
    LazyVerticalGrid(columns = GridCells.Fixed(3)) {
        items(badges) { badge ->
            BadgeItem(badge, onBadgeClick)
        }
    }
}

@Preview
@Composable
private fun PoliciesScreenEmptyPreview() {
    ZegoPreview {
        // Three real badges plus three placeholders, with no-op toolbar and badge callbacks.
        ChallengesScreen(
            ChallengesState(
                persistentListOf(
                    BadgeUiModel.Permission(100, null),
                    BadgeUiModel.TotalMiles(100, 250),
                    BadgeUiModel.GiveFeedback(false, true),
                    BadgeUiModel.Placeholder,
                    BadgeUiModel.Placeholder,
                    BadgeUiModel.Placeholder
                )
            ),
            {},
            {}
        )
    }
}
