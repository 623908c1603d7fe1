/*
 * Adapts an edit click into the view model's edit-details action.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

class EditDetailsClickLambda(private val viewModel: PersonalDetailsViewModel) : () -> Unit {

    override fun invoke() = viewModel.emitAction(PersonalDetailsAction.EditPersonalDetails)
}
