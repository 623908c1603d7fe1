/*
 * Builds the super driver challenge screen state from repository progress, records which of three
 * screen kinds is shown, and then keeps the state fresh. Three coroutines refetch the full state:
 * one at startup, one on each permission change, and one on each challenge emission. Events either
 * refetch after storing a join date, send a close effect, send a dialog dismissal, or hand a
 * permission to its request handler.
 */
package com.cymenex.zego.feature.challenges.superdriver.viewmodel

import analytics.AnalyticsEvent
import androidx.compose.ui.platform.x2_2
import base.BaseViewModel
import base.MutableState
import com.velrifen.core.permissions.domain.PermissionsManager
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import kotlinx.coroutines.launch
import logging.Logger
import prefs.ChallengeTracker
import prefs.UserPrefs
import superdriver.ChallengeRepository
import superdriver.SuperDriverArgs
import superdriver.SuperDriverEffect
import superdriver.SuperDriverEvent
import superdriver.SuperDriverState
import time.LocalDate

class SuperDriverChallengeViewModel(
    args: SuperDriverArgs,
    private val challengeRepository: ChallengeRepository,
    private val userPrefs: UserPrefs,
    private val bottomSheetEvents: BottomSheetEventsChannel,
    private val tracker: ChallengeTracker,
    private val logger: Logger,
    private val permissionsManager: PermissionsManager
) : BaseViewModel<SuperDriverState, SuperDriverEvent, SuperDriverEffect>(args) {

    override val state: MutableState<SuperDriverState>

    /**
     * state must be assigned before the screenState lookup below reads state.value and before any
     * coroutine calls updateState.
     */
    init {
        val s: SuperDriverState
        val progress = challengeRepository.progress
        // Completion takes priority over a start date; a start date alone means in progress;
        // otherwise the description is shown. A missing start or end date becomes an empty string.
        if (progress.isComplete()) {
            val completed = progress.completedSteps()
            val reward = progress.reward()
            s = SuperDriverState.Ended(completedSteps = completed, reward = reward)
        } else if (progress.startDate() != null) {
            val startDate = progress.startDate()?.let { ChallengeRepository.formatDate(it) } ?: ""
            val endDate = progress.endDate()?.let { ChallengeRepository.formatDate(it) } ?: ""
            val completedSteps = progress.completedSteps()
            // currentWeek uses integer division capped at 4: 23 completed steps give 2, and 57
            // give 5, which is capped to 4. The last argument is passed as null.
            s = SuperDriverState.InProgress(
                startDate = startDate,
                endDate = endDate,
                completedSteps = completedSteps,
                currentWeek = minOf(progress.completedSteps() / 10, 4),
                null
            )
        } else {
            val endDate = progress.endDate()?.let { ChallengeRepository.formatDate(it) } ?: ""
            s = SuperDriverState.Description(endDate = endDate)
        }
        state = MutableState(s)

        // Maps the state kind to the analytics value sent under the "screenState" key.
        val screenState = when (state.value) {
            is SuperDriverState.Description -> AnalyticsEvent.SUPER_DRIVER_DESCRIPTION_SCREEN
            is SuperDriverState.InProgress -> AnalyticsEvent.SUPER_DRIVER_IN_PROGRESS_SCREEN
            is SuperDriverState.Ended -> AnalyticsEvent.SUPER_DRIVER_ENDED_SCREEN
        }
        args.analytics.trackScreen(
            AnalyticsEvent.SUPER_DRIVER_SCREEN,
            mapOf("screenState" to screenState)
        )
        // Initial refresh, launched apart from the two collectors below so it does not wait on
        // them.
        x2_2.e(this).launch {
            updateState(challengeRepository.fetchState())
        }
        x2_2.e(this).launch {
            // Each onChange emission is logged and then replaces the state with a fresh fetch.
            permissionsManager.onChange().collect {
                Logger.log(logger, "SuperDriverChallengeViewModel", "on permission changed from PermissionsManager")
                updateState(challengeRepository.fetchState())
            }
        }
        x2_2.e(this).launch {
            // The emitted value is ignored; every emission triggers a full fetchState instead.
            challengeRepository.observeChallenge()
                .collect {
                    updateState(challengeRepository.fetchState())
                }
        }
    }

    override fun onEvent(event: SuperDriverEvent) {
        // The base handling runs before this class's own handling.
        super.onEvent(event = event)
        when (event) {
            SuperDriverEvent.JoinClicked -> {
                val today = LocalDate.today()
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the value is already stored when the refetch below is launched.
                userPrefs.sharedPreferences.edit()
                    .putString("SUPER_DRIVER_USER_JOIN_DATE", today.toString())
                    .apply()
                x2_2.e(this).launch {
                    updateState(challengeRepository.fetchState())
                }
            }

            SuperDriverEvent.BackClicked -> sendEffect(SuperDriverEffect.Close)
            // Sent within the scope from x2_2.e(this) and tagged with a fixed fragment id.
            SuperDriverEvent.DialogDismissed -> bottomSheetEvents.send(
                event = DismissDialog(
                    fragmentId = "SUPER_DRIVER_CHALLENGE_FRAGMENT_ID"
                ),
                scope = x2_2.e(this)
            )

            is SuperDriverEvent.PermissionClicked -> {
                val permission = event.permission
                val request = event.request
                Logger.log(
                    logger,
                    "SuperDriverChallengeViewModel",
                    "on required permission clicked -> permission = ${permission.type.name}"
                )
                // handle runs inside a coroutine, so it may suspend without blocking onEvent.
                x2_2.e(this).launch {
                    request.handle(permission)
                }
            }
        }
    }
}
