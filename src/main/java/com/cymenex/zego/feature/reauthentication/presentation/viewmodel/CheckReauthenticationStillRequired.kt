/*
 * Action asking the view model to re-check whether reauthentication is still required.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

object CheckReauthenticationStillRequired : ReauthenticationAction
