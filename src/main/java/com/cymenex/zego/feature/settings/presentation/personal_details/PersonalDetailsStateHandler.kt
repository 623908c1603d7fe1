/*
 * Builds screen state objects for the view model, keeping state construction out of it.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details

import com.cymenex.zego.feature.settings.domain.model.PersonalDetails
import javax.inject.Inject

/**
 * 个人信息状态处理器
 *
 */
class PersonalDetailsStateHandler @Inject constructor() {

    /**
     * Placeholder state with four empty fields, shown until the first fetch replaces it.
     */
    fun handleInitialState() =
        PersonalDetailState(
            personalDetails = PersonalDetails("", "", "", "")
        )

    fun handlePersonalDetailsState(personalDetails: PersonalDetails) =
        PersonalDetailState(
            personalDetails = personalDetails
        )
}
