/*
 * Drives the home shell by holding HomeViewState and turning each HomeViewAction into a state
 * change or a one-off event. Focus and permission changes go through the singleton
 * MainEventChannel to collectors of mainViewEvents, while other events go out through
 * emitViewEvent. Start-up work, reauthentication checks and the completed-challenges collector run
 * as coroutines in viewModelScope. Completed challenges are shown one dialog at a time from a
 * queue.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.home.di.CompletedChallengesCollector
import app.home.di.InitialiseHomeCoroutine
import app.home.di.ReauthenticationCheckCoroutine
import app.home.di.SendHomeEventCoroutine
import com.cymenex.zego.base.AppInitialisation
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper
import com.cymenex.zego.di.IoCoroutineContext
import com.cymenex.zego.feature.challenges.domain.CompletedChallenges
import com.cymenex.zego.feature.challenges.domain.CompletedChallengesUseCase
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesContentProvider
import com.cymenex.zego.feature.dornevo.presentation.DorneVoUseCase
import com.cymenex.zego.feature.home.domain.SetupMarketingCloudUseCase
import com.cymenex.zego.feature.home.presentation.analytics.HomeAnalyticsHandler
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Shared by HomeActivity and its tab fragments (activityViewModels). The constructor is internal
 * because IsReAuthenticationRequiredUseCase is.
 */
@HiltViewModel
class HomeViewModel @Inject internal constructor(
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    val setupMarketingCloudUseCase: SetupMarketingCloudUseCase,
    val appInitialisation: AppInitialisation,
    val stateHandler: HomeStateHandler,
    val completedChallengesUseCase: CompletedChallengesUseCase,
    private val challengesContentProvider: ChallengesContentProvider,
    analyticsHandler: HomeAnalyticsHandler,
    private val mainEventChannel: MainEventChannel,
    private val dorneVoUseCase: DorneVoUseCase,
    private val userProvider: UserProvider,
    private val isReAuthenticationRequiredUseCase: IsReAuthenticationRequiredUseCase,
    private val deepLinksNavigationHelper: DeepLinksNavigationHelper,
    private val logger: Taqueria,
) : BaseViewModel<HomeViewState, HomeViewAction, HomeViewEvent>(analyticsHandler, coroutineContext) {

    /**
     * Starts from the handler's initial state; each later DestinationChange replaces it with
     * handleDestinationChange applied to the current value.
     */
    override val state: ViewModelStateFlow<HomeViewState> = initState(stateHandler.handleInitialState())

    /** Home events for the tab screens; each event reaches one collector. */
    val mainViewEvents: Flow<HomeViewEvent> = mainEventChannel.eventsChannel.receiveAsFlow()

    /** Completed challenges whose dialog is showing or waiting, oldest first. */
    val completedChallenges = ArrayDeque<CompletedChallenges>()

    init {
        // Logged before the coroutines below are launched, so it sees the initial state.
        analyticsHandler.logOnInit(state.value)
        // Start-up work runs on the injected IO context and also receives the launched coroutine's
        // scope.
        viewModelScope.launch(coroutineContext) { InitialiseHomeCoroutine(this@HomeViewModel)(this) }
        // Launched without the IO context, so it runs on viewModelScope's main dispatcher.
        viewModelScope.launch { CompletedChallengesCollector(this@HomeViewModel)() }
    }

    suspend fun isReAuthenticationRequired(): Boolean = isReAuthenticationRequiredUseCase()

    override fun handleAction(viewAction: HomeViewAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            HomeViewAction.AccountClick -> emitViewEvent(GoToAccount)
            HomeViewAction.HelpClick -> emitViewEvent(GoToHelpScreen)
            // Focus and permission changes go through mainEventChannel rather than emitViewEvent.
            HomeViewAction.WindowFocusChange -> sendMainEvent(WindowFocusChanged)
            HomeViewAction.PermissionsResult -> sendMainEvent(PermissionsChanged)
            HomeViewAction.OnNewIntent -> handleDeepLinks()
            // After navigation setup, deep links are handled and a reauthentication check starts
            // on the IO context. When the use case asks for it, DorneVo is also marked as shown
            // and then its event is emitted.
            HomeViewAction.OnNavigationSetupFinished -> {
                handleDeepLinks()
                viewModelScope.launch(coroutineContext) { ReauthenticationCheckCoroutine(this@HomeViewModel)() }
                if (dorneVoUseCase.shouldShowDorneVo()) {
                    dorneVoUseCase.markDorneVoAsShown()
                    emitViewEvent(ShowDorneVo)
                }
            }
            is HomeViewAction.DestinationChange ->
                emitState(stateHandler.handleDestinationChange(state.value, viewAction.destination))
            else -> Unit
        }
    }

    /**
     * Shows the dialog of the challenge at the head of the queue; a later one waits until the
     * dialog before it is confirmed.
     */
    fun handleNextCompletedChallenge(challenge: CompletedChallenges) {
        // Identity check: only the current head of the queue is shown. With a queue of A then B, a
        // call for B returns at once; a call for A shows A's dialog, and confirming it removes A
        // and shows B.
        if (completedChallenges.firstOrNull() !== challenge) return
        emitViewEvent(
            ShowDialog(
                challengesContentProvider.provideChallengeCompleteDialog(challenge) {
                    // Runs when the dialog is confirmed; removing the head first lets the
                    // recursive call below pass the identity check for the next challenge.
                    completedChallenges.removeFirstOrNull()
                    completedChallenges.firstOrNull()?.let { handleNextCompletedChallenge(it) }
                }
            )
        )
    }

    private fun handleDeepLinks() {
        when {
            // Challenges take precedence over policies when both apply; when neither applies, no
            // event is sent.
            deepLinksNavigationHelper.shouldShowChallenges() -> emitViewEvent(GoToChallenges)
            deepLinksNavigationHelper.shouldShowPolicies() -> emitViewEvent(GoToPolicies)
        }
    }

    private fun sendMainEvent(event: HomeViewEvent) {
        // The send runs in its own viewModelScope coroutine, so handleAction returns without
        // waiting for it.
        viewModelScope.launch { SendHomeEventCoroutine(mainEventChannel, event)() }
    }
}
