/*
 * Runs the challenges screen. It builds its first state from stateHandler, and on creation it logs
 * that state, launches one job each for the give-feedback, permissions and total-miles challenges,
 * and shows a one-time welcome dialog. User actions come in through handleAction and go to
 * handlers that log analytics and emit dialog events built by contentProvider. Each job is built
 * with this view model and invoked inside viewModelScope, so it is cancelled with the view model.
 * A challenge is refreshed by launching its job again.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.challenges.di.GiveFeedbackStateJob
import app.challenges.di.PermissionsStateJob
import app.challenges.di.TotalMilesCollectJob
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.challenges.domain.ChallengesFeedbackHelper
import com.cymenex.zego.feature.challenges.domain.ChallengesStorage
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase
import com.cymenex.zego.feature.challenges.domain.permissions.PermissionBadgeClickPayload
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallengeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    @IoCoroutineContext val coroutineContext: CoroutineContext,
    val stateHandler: ChallengesStateHandler,
    val permissionsBadgeUseCase: ChallengesPermissionsUseCase,
    val totalMilesChallengeUseCase: TotalMilesChallengeUseCase,
    private val challengesStorage: ChallengesStorage,
    val contentProvider: ChallengesContentProvider,
    val analyticsHandler: ChallengesAnalyticsHandler,
    val feedbackHelper: ChallengesFeedbackHelper
) : BaseViewModel<ChallengesState, ChallengesAction, ChallengesEvent>(analyticsHandler) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so state must be set
     * here before init reads state.value.
     */
    override val state: ViewModelStateFlow<ChallengesState> = initState(stateHandler.handleInitialState())

    init {
        analyticsHandler.logOnInit(state.value)
        getGiveFeedbackChallenge()
        getPermissionChallenge()
        getTotalMilesChallenge()
        showWelcomeIfHaveNot()
    }

    /**
     * A WindowFocusChanged action relaunches the permissions job on every focus change, whether
     * focus was gained or lost.
     */
    override fun handleAction(viewAction: ChallengesAction) {
        when (viewAction) {
            is WindowFocusChanged -> getPermissionChallenge()
            is PlaceholderClick -> showWipDialog()
            is PermissionClick -> onPermissionBadgeClicked(viewAction.velrifenHandler, viewAction.payload)
            is TotalMilesClick -> showTotalMilesDialog(viewAction.progress, viewAction.totalMiles)
            is GiveFeedbackClick -> onGiveFeedbackClicked()
            is FeedbackGiven -> onFeedbackGiven()
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls can leave several feedback jobs
     * running at once.
     */
    private fun getGiveFeedbackChallenge() {
        viewModelScope.launch { GiveFeedbackStateJob(this@ChallengesViewModel)() }
    }

    fun getPermissionChallenge() {
        viewModelScope.launch { PermissionsStateJob(this@ChallengesViewModel)() }
    }

    private fun getTotalMilesChallenge() {
        viewModelScope.launch { TotalMilesCollectJob(this@ChallengesViewModel)() }
    }

    /**
     * The helper records the feedback before the job is relaunched, so the new job starts after
     * that change has been made.
     */
    private fun onFeedbackGiven() {
        feedbackHelper.onFeedbackGiven()
        getGiveFeedbackChallenge()
        emitViewEvent(ShowDialog(contentProvider.provideFeedbackCompleteDialog()))
    }

    /**
     * Returns early once the helper reports finished, so taps after that point record no click,
     * log nothing and show no dialog. The dialog's confirm action is onGiveFeedbackConfirmed,
     * passed as a function reference.
     */
    private fun onGiveFeedbackClicked() {
        if (feedbackHelper.isFinished()) return
        feedbackHelper.onFeedbackClicked()
        analyticsHandler.logEvent(TrackingEvent.CHALLENGES_GIVE_FEEDBACK_BADGE_TAPPED.value)
        emitViewEvent(ShowDialog(contentProvider.provideFeedbackDialog(::onGiveFeedbackConfirmed)))
        getGiveFeedbackChallenge()
    }

    /**
     * Called from the give-feedback dialog's confirm callback. It logs the tap and asks the screen
     * to open the feedback dialog.
     */
    fun onGiveFeedbackConfirmed() {
        analyticsHandler.logEvent(TrackingEvent.CHALLENGES_GIVE_FEEDBACK_TAPPED.value)
        emitViewEvent(ShowFeedbackDialog)
    }

    /**
     * requestPermissionAction is a suspending call, so the new callback launches it in
     * viewModelScope when the dialog is confirmed, not when the badge is tapped.
     */
    private fun onPermissionBadgeClicked(velrifenHandler: VelrifenHandler, payload: PermissionBadgeClickPayload?) {
        // A null payload, which is PermissionClick's default, makes the click do nothing.
        payload ?: return
        // Only the confirm callback is replaced, so the dialog keeps the payload's content but
        // runs the payload's request action through this click's handler.
        val dialogModel = payload.dialogModel.copy(
            confirmCallback = {
                viewModelScope.launch { payload.requestPermissionAction(velrifenHandler) }
            }
        )
        emitViewEvent(ShowDialog(dialogModel = dialogModel))
    }

    private fun showTotalMilesDialog(progress: Int, totalMiles: Int) {
        // Only progress below 100 logs and shows a dialog. For example, progress 40 with 500 miles
        // logs the not-completed screen event for 500 and shows a dialog whose confirm logs the
        // dismiss event for 500. Progress 100 or more does nothing.
        if (progress < 100) {
            analyticsHandler.logScreen(contentProvider.provideTotalMilesNotCompletedScreenEvent(totalMiles))
            emitViewEvent(
                ShowDialog(
                    contentProvider.provideTotalMilesUncompleteDialog(
                        totalMiles = totalMiles,
                        confirmCallback = { analyticsHandler.logEvent(contentProvider.provideTotalMilesNotCompletedDismissEvent(totalMiles)) }
                    )
                )
            )
        }
    }

    private fun showWelcomeIfHaveNot() {
        // The visited flag is written right after the event is emitted, so later view model
        // instances skip the welcome dialog for as long as storage keeps the flag.
        if (!challengesStorage.hasVisitedChallengesPage()) {
            emitViewEvent(ShowWelcomeDialog(contentProvider.provideWelcomeDialog()))
            challengesStorage.setChallengesPageVisited()
        }
    }

    private fun showWipDialog() {
        // The empty lambda gives the work-in-progress dialog a confirm callback that does nothing.
        emitViewEvent(ShowDialog(contentProvider.provideWipDialog {}))
    }

    /**
     * Public entry point that relaunches the permissions job from outside handleAction.
     */
    fun refreshPermissions() {
        getPermissionChallenge()
    }
}
