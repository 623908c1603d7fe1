package com.cymenex.zego.feature.challenges.presentation.viewmodel

/**
 * The home screen's window focus changed; the view model queries the permission badge again.
 */
internal object WindowFocusChanged : ChallengesAction()
