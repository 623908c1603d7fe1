/*
 * Home event carrying a dialog model for the screen to show.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

import com.cymenex.zego.coreui.component.DialogModel

data class ShowDialog(val dialogModel: DialogModel) : HomeViewEvent()
