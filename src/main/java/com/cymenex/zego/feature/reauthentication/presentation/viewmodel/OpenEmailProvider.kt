package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

/**
 * Tells the UI to open the email provider.
 */
object OpenEmailProvider : ReauthenticationEvent
