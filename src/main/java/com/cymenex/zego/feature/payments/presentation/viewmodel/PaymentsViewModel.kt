/*
 * Holds the payments screen state and starts loading payments when it is created. The state starts
 * as the handler's loading state, and that state is logged to analytics. Loading runs on the
 * injected coroutine context. Tapping the error message dismisses it and reloads, while tapping
 * the banner only emits an event.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.di.IoCoroutineContext
import app.payments2.LoadPaymentsState
import com.cymenex.zego.feature.payments.domain.PaymentsUseCase
import com.cymenex.zego.feature.payments.presentation.analytics.PaymentsAnalyticsHandler
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewAction
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewEvent
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsViewState
import com.cymenex.zego.infrastructure.session.UserProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

@HiltViewModel
class PaymentsViewModel
@Inject
constructor(
    @IoCoroutineContext private val coroutineContext: CoroutineContext,
    val paymentsUseCase: PaymentsUseCase,
    val stateHandler: PaymentsStateHandler,
    val userProvider: UserProvider,
    analyticsHandler: PaymentsAnalyticsHandler,
) :
    BaseViewModel<PaymentsViewState, PaymentsViewAction, PaymentsViewEvent>(
        analyticsHandler = analyticsHandler) {

  private val stateFlow = initState(stateHandler.handleInitialState())

  override val state: ViewModelStateFlow<PaymentsViewState>
    get() = stateFlow

  override fun handleAction(viewAction: PaymentsViewAction) {
    // The base class handles the action first. The cases below then emit events, and other actions
    // are ignored here.
    super.handleAction(viewAction)
    when (viewAction) {
      PaymentsViewAction.ErrorMessageTapped -> {
        emitViewEvent(PaymentsViewEvent.DismissErrorMessage)
        fetchPayments()
      }
      PaymentsViewAction.BannerTapped -> {
        emitViewEvent(PaymentsViewEvent.ShowSenseExplanationPopover)
      }
      else -> {}
    }
  }

  // This block runs after stateFlow is initialized above, because Kotlin runs initializers in
  // declaration order, so state.value here is the loading state.
  init {
    analyticsHandler.logOnInit(state.value)
    fetchPayments()
  }

  private fun fetchPayments() {
    // Each call starts a new coroutine in viewModelScope, which is cancelled when the view model
    // is cleared. load runs with a LoadPaymentsState built from this view model as its receiver.
    viewModelScope.launch(coroutineContext) { with(LoadPaymentsState(this@PaymentsViewModel)) { load() } }
  }
}
