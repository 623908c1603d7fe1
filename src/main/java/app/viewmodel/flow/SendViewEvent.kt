/*
 * Sends a view event through the channel, then logs it with the current state.
 */
package app.viewmodel.flow

import com.cymenex.zego.base.BaseViewModel

suspend fun <S, VE, VA> BaseViewModel<S, VA, VE>.SendViewEvent(viewEvent: VE) {
    viewEventsChannel.send(viewEvent)
    analyticsHandler?.logOnNewEvent(
        viewEvent = viewEvent,
        currentState = state.value
    )
}
