/*
 * Event carrying the dialog model that the challenges screen should display.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

import com.cymenex.zego.coreui.component.DialogModel

internal data class ShowDialog(val dialogModel: DialogModel) : ChallengesEvent()
