/*
 * Keyboard Done handler for registration input: clears focus, hides the keyboard when a controller
 * is present, then calls onDone for a valid registration.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardDoneAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val updated: RegistrationsInputState.RegUpdated,
    private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
  override fun invoke(p1: KeyboardActionScope) {
    focusManager.clearFocus()
    keyboardController?.hide()
    // An invalid registration still closes the keyboard, but onDone is not called.
    if (updated.isValidRegistration) {
      onDone()
    }
  }
}
