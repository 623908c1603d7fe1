/*
 * Builds view states from the previous state and the chosen answer, without side effects.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

import javax.inject.Inject

class CalverelInputStateHandler @Inject constructor() {

    fun handleInitialState() = CalverelInputViewState(
        isCalverelInstalled = null,
        isAnswered = false,
    )

    /**
     * Picking again overwrites only the answer: choosing true and then false gives false, and
     * isAnswered stays true.
     */
    fun handleUpdatedAnswer(currentState: CalverelInputViewState, calveRelInstalled: Boolean) = currentState.copy(
        isCalverelInstalled = calveRelInstalled,
        isAnswered = true,
    )
}
