package app.viewmodel.flow

import com.cymenex.zego.base.BaseViewModel

internal fun <S, VE, VA> BaseViewModel<S, VE, VA>.UpdateStateAndLog(
    update: (S) -> S?
) {
    // The states before and after the update are captured for analytics.
    var previousState: S? = null
    var newState: S? = null
    // Both vars are set only inside the lambda and stay null if it never runs.
    updateValue(state) {
        previousState = it
        newState = update(it)
        return@updateValue newState
    }
    // Logged after updateValue returns, using the values the lambda last captured.
    analyticsHandler?.logOnNewState(
        newState = newState,
        previousState = previousState
    )
}
