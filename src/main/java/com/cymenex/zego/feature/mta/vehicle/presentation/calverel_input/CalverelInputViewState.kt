package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input

/**
 * The state handler sets isAnswered only together with a non-null isCalverelInstalled.
 */
data class CalverelInputViewState(
    val isCalverelInstalled: Boolean?,
    val isAnswered: Boolean,
)
