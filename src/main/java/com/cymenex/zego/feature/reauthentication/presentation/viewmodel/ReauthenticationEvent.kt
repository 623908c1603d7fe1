/*
 * Closed set of one-off events that the view model emits for the UI.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel

sealed interface ReauthenticationEvent
