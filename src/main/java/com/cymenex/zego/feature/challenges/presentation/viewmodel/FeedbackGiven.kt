/*
 * Action sent after feedback is given; triggers a completion dialog and a feedback refresh.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

internal object FeedbackGiven : ChallengesAction()
