/*
 * Holds sign-in state, starting at Idle, and turns NewIntent events into effects. It emits an
 * Error effect only when the intent extras carry a SignInError under "sign_in_error". The base is
 * given null dependencies.
 */
package com.cymenex.zego.feature.singin

import b20.createChannel
import bt.BaseViewModel
import bt.MutableViewState
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import dj.toFlow
import py.SignInEffect
import py.SignInEvent
import py.SignInState
import qv.SignInError

class SignInViewModel(
  private var eventsChannel: BottomSheetEventsChannel,
) : BaseViewModel<SignInEvent, SignInEffect, SignInState, SignInDependencies>(dependencies = null) {
  override val state: MutableViewState<SignInState> = MutableViewState(SignInState.Idle)

  init {
    // The resulting flow is not kept
    toFlow(createChannel(-2))
  }

  override fun handleEvent(event: SignInEvent) {
    super.handleEvent(event)
    when (event) {
      is SignInEvent.NewIntent -> {
        // A null intent, missing extras or an absent key emits nothing.
        event.intent?.extras?.let {
          it.getParcelable<SignInError>("sign_in_error")?.let { error ->
            emit(
              SignInEffect.Error(error)
            )
          }
        }
      }
    }
  }
}
