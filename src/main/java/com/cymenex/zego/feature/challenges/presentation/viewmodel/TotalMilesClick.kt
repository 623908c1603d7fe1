package com.cymenex.zego.feature.challenges.presentation.viewmodel

/**
 * A tap on the total-miles badge; below 100 progress the view model shows the not-yet-completed
 * dialog for totalMiles.
 */
internal data class TotalMilesClick(
    val progress: Int,
    val totalMiles: Int,
) : ChallengesAction()
