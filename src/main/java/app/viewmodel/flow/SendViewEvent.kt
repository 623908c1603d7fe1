package app.viewmodel.flow

import com.cymenex.zego.base.BaseViewModel

suspend fun <S, VE, VA> BaseViewModel<S, VE, VA>.SendViewEvent(viewEvent: VE) {
    viewEventsChannel.send(viewEvent)
    // Logged only after send resumes, with the state read at that moment.
    analyticsHandler?.logOnNewEvent(
        event = viewEvent,
        previousState = state.value
    )
}
