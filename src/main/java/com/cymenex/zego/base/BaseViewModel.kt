package com.cymenex.zego.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.flow.ViewModelStateHolder
import com.cymenex.zego.di.IoCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewState, ViewAction, ViewEvent>(
  private val analyticsHandler: BaseAnalyticsHandler<ViewState, ViewAction, ViewEvent>? = null,
  @IoCoroutineContext private val coroutineContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

  abstract val state: ViewModelStateFlow<ViewState>
  /**
   * No replay: an action emitted with no active collector is dropped, and the collector launched
   * in init keeps one active.
   */
  val viewActions = MutableSharedFlow<ViewAction>()
  /**
   * Buffered: events sent while nothing collects wait here, and receiveAsFlow delivers each event
   * to only one collector.
   */
  val viewEventsChannel = Channel<ViewEvent>(Channel.BUFFERED)
  val viewEvents = viewEventsChannel.receiveAsFlow()

  init {
    listenToViewActions()
  }

  open fun handleAction(viewAction: ViewAction) {
    // Overrides must call super to keep action logging.
    analyticsHandler?.logOnNewAction(viewAction, state.value)
  }


  private fun listenToViewActions() = viewModelScope.launch {
    viewActions.collect { handleAction(it) }
  }

  /**
   * setValue and updateValue write only to states created here; on any other ViewModelStateFlow
   * they do nothing.
   */
  fun initState(initial: ViewState): ViewModelStateFlow<ViewState> = ViewModelStateHolder(initial) as ViewModelStateFlow<ViewState>

  // Writes directly to the backing flow of a state created by [initState]
  fun ViewModelStateFlow<ViewState>.setValue(value: ViewState) {
    when (this) {
      is ViewModelStateHolder -> mutableState.value = value
    }
  }

  // Atomically replaces the backing flow's value with the result of [func]
  fun ViewModelStateFlow<ViewState>.updateValue(func: ViewState.() -> ViewState) {
    when (this) {
      is ViewModelStateHolder -> (mutableState as MutableStateFlow<ViewState>).update(func)
    }
  }

  /**
   * Consider using [emitStateUpdate] in favor of this method if updated state is based on previous
   *
   * Sets the view's state with the latest state
   *
   * @param newState The new state of the view
   */
  open fun emitState(newState: ViewState) {
    // The write happens in a launched coroutine, so it may not be visible when this call returns.
    viewModelScope.launch {
      val oldState = state.value
      state.setValue(newState)
      analyticsHandler?.logOnNewState(newState, oldState)
    }
  }

  /**
   * Use this method in favor of [emitState] if updated state is based on previous state
   *
   * Sets the view's state with the latest state based on the current state
   *
   * @param func The latest state of the view based on the current state
   */
  open fun emitStateUpdate(func: ViewState.() -> ViewState) {
    viewModelScope.launch {
      val oldState = state.value
      state.updateValue(func)
      analyticsHandler?.logOnNewState(state.value, oldState)
    }
  }

  /**
   * Used for "one-time events". Navigation events, state restoring/storing events etc.
   */
  open fun emitViewEvent(event: ViewEvent) {
    viewModelScope.launch {
      // send suspends once the buffer is full, which also delays the analytics log.
      viewEventsChannel.send(event)
      analyticsHandler?.logOnNewEvent(event, state.value)
    }
  }

  // used by the view
  fun emitAction(viewAction: ViewAction) {
    // handleAction runs later in the collector coroutine, not inside this call.
    viewModelScope.launch { viewActions.emit(viewAction) }
  }

}
