/*
 * Runs when the registration entry is finished: clears Compose focus, hides the soft keyboard if a
 * controller exists, then may call onDone.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusAndHideKeyboard(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val updated: RegistrationsInputState.RegUpdated,
    private val onDone: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    focusManager.clearFocus()
    keyboardController?.hide()
    // The state is captured at construction, so later edits do not change this check.
    if (updated.isValidRegistration) {
      onDone()
    }
  }
}
