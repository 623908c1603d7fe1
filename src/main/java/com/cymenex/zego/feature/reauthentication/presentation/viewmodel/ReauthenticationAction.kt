/*
 * Closed set of inputs that the view model's when block handles exhaustively.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

sealed interface ReauthenticationAction
