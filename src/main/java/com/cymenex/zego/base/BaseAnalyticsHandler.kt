/*
 * Declares logging hooks for the initial state, state changes, actions and events. Each hook does
 * nothing by default, so implementers override only the hooks they need.
 */
package com.cymenex.zego.base

interface BaseAnalyticsHandler<ViewState, ViewAction, ViewEvent> {

  fun logOnInit(currentState: ViewState) = Unit

  fun logOnNewState(state: ViewState, oldState: ViewState) = Unit

  fun logOnNewAction(viewAction: ViewAction, currentState: ViewState) = Unit

  fun logOnNewEvent(viewEvent: ViewEvent, currentState: ViewState) = Unit
}
