/*
 * Action for a placeholder tap, which the view model answers with a work-in-progress dialog.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

internal object PlaceholderClick : ChallengesAction()
