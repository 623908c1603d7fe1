/*
 * Replaces the state, reading the old value first so analytics can log both values.
 */
package app.viewmodel.flow

import com.cymenex.zego.base.BaseViewModel

internal fun <S, VE, VA> BaseViewModel<S, VE, VA>.SetStateAndLog(newState: S) {
    val previousState = state.value
    state.setValue(newState)
    analyticsHandler?.logOnNewState(
        state = newState,
        oldState = previousState
    )
}
