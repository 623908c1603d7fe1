/*
 * Action for a tap on the give-feedback badge; ignored once feedback is finished.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

internal object GiveFeedbackClick : ChallengesAction()
