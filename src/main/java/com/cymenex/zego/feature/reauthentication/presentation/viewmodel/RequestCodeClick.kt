/*
 * Action carrying the typed address, which the view model validates before sending.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

data class RequestCodeClick(val email: String) : ReauthenticationAction
