/*
 * An action with no data; the view model dismisses the survey dialog for it.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel

data object OkThanksClick : NpsAction()
