/*
 * Action that the view model turns into the one-off OpenEmailProvider event.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

object OpenEmail : ReauthenticationAction
