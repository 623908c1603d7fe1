/*
 * Action returning to the confirm-email screen, keeping the email and clearing errors.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

object ResendEmailClick : ReauthenticationAction
