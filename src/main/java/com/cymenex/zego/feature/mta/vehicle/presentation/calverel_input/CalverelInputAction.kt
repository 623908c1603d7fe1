/*
 * Holds the screen's one user action, carrying the chosen yes or no answer.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

sealed interface CalverelInputAction {
    data class OnAnswerUpdated(val isCalverelInstalled: Boolean) : CalverelInputAction
}
