/*
 * Drives the login carousel. It builds each initial state from the returning-user flag and turns
 * the Start, Resume and Stop events into matching effects. It also controls one restartable job
 * held in pendingJob: a page change or a lifecycle resume cancels and relaunches it, and a
 * lifecycle stop cancels it.
 */
package com.cymenex.zego.feature.login.presentation.carousel.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import bt.BaseViewModel
import bt.MutableState
import bt.State
import bu.FeatureFlags
import bu.SessionStore
import com.google.android.gms.measurement.internal.h0_2
import hz.PendingJob
import kotlinx.coroutines.launch
import vv.LoginCarouselDispatcher
import xv.CarouselStep
import xv.LoginCarouselEffect
import xv.LoginCarouselEvent
import xv.LoginCarouselState

class LoginCarouselViewModel(
    private val analytics: h0_2,
    sessionStore: FeatureFlags,
    private val pendingJob: PendingJob,
    dispatcher: LoginCarouselDispatcher
) : BaseViewModel<LoginCarouselState, LoginCarouselEvent>(dispatcher), DefaultLifecycleObserver {

    /**
     * Index of the page selected last; it starts at 0 and changes only through SelectIndex.
     */
    var selectedIndex: Int = 0

    private val sessionStore: SessionStore = sessionStore

    init {
        // Runs once when the view model is created and is separate from the job that
        // restartLoading replaces.
        viewModelScope.launch { pendingJob.execute() }
    }

    // Each call hands out a fresh state, always starting at the first step
    override fun getState(): State<LoginCarouselState> {
        val showStepper = sessionStore.isReturningUser

        return MutableState(LoginCarouselState(CarouselStep.FIRST, showStepper))
    }

    override fun handleEvent(event: LoginCarouselEvent) {
        super.handleEvent(event)
        when (event) {
            is LoginCarouselEvent.Start -> {
                emit(LoginCarouselEffect.Start)
            }
            is LoginCarouselEvent.SelectIndex -> {
                // A repeat of the same index is ignored. For example, with selectedIndex 0,
                // SelectIndex(0) does nothing, while SelectIndex(2) stores 2 and restarts the
                // countdown.
                if (selectedIndex != event.index) {
                    selectedIndex = event.index
                    restartLoading()
                }
            }
            LoginCarouselEvent.Resume -> emit(LoginCarouselEffect.Resume)
            LoginCarouselEvent.Stop -> emit(LoginCarouselEffect.Stop)
        }
    }

    private fun restartLoading() {
        val pendingJob = pendingJob
        val scope = viewModelScope
        // Cancelling the job first keeps repeated restarts from leaving earlier countdowns running
        // alongside the new one.
        pendingJob.job?.cancel()
        pendingJob.job = null
        pendingJob.job = scope.launch { pendingJob.countDown(8) }
    }

    override fun onStop(owner: LifecycleOwner) {
        val pendingJob = pendingJob
        // Uses the same cancel-and-clear as restartLoading but launches nothing; the countdown
        // starts again only through onResume or a new page selection.
        pendingJob.job?.cancel()
        pendingJob.job = null
    }

    override fun onResume(owner: LifecycleOwner) {
        restartLoading()
    }
}
