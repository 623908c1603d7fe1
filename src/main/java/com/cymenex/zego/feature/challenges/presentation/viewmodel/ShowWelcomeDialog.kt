package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.coreui.component.DialogModel

/**
 * The welcome dialog of the first visit to the challenges page.
 */
internal data class ShowWelcomeDialog(val dialogModel: DialogModel) : ChallengesEvent()
