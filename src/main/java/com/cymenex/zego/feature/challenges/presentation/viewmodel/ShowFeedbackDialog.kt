package com.cymenex.zego.feature.challenges.presentation.viewmodel

/**
 * The user confirmed giving feedback; the screen starts the feedback flow.
 */
internal object ShowFeedbackDialog : ChallengesEvent()
