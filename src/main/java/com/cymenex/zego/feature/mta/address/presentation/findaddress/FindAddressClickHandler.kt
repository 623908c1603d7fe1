/*
 * Click callback for the find-address button: it hides the software keyboard when a controller is
 * present, clears focus, then emits FindAddressClicked, which starts the postcode search.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class FindAddressClickHandler(
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val findAddressViewModel: FindAddressViewModel
) : () -> Unit {
    override fun invoke() {
        softwareKeyboardController?.hide()
        focusManager.clearFocus()
        findAddressViewModel.emitAction(FindAddressAction.FindAddressClicked)
    }
}
