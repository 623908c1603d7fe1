/*
 * A text-change callback that wraps each new registration string in an update action and sends it
 * to the view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input

class RegistrationUpdateAction(
    private val viewModel: RegistrationInputViewModel
) : (String) -> Unit {
    override fun invoke(registration: String) {
        val action = RegistrationInputAction.OnRegistrationUpdated(registration)
        viewModel.emitAction(action)
    }
}
