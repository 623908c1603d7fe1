/*
 * Builds the settings screen's initial item list and toggles its loading overlay. The list is
 * assembled anew on each handleInitialState call, and the leaderboard entry depends on the
 * repository's score check at that moment. The two loading methods return copies of a given model
 * with only the overlay flag changed.
 */
package com.cymenex.zego.feature.settings.presentation

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.settings.presentation.SettingsAction.ContactUs
import com.cymenex.zego.feature.settings.presentation.SettingsAction.FAQs
import com.cymenex.zego.feature.settings.presentation.SettingsAction.Leaderboard
import com.cymenex.zego.feature.settings.presentation.SettingsAction.PersonalDetails
import com.cymenex.zego.feature.settings.presentation.SettingsAction.PrivacyPolicy
import com.cymenex.zego.feature.settings.presentation.SettingsAction.SignOutRequest
import com.cymenex.zego.feature.settings.presentation.SettingsAction.TermsAndConditions
import com.cymenex.zego.feature.settings.presentation.SettingsAction.UserFeedback
import javax.inject.Inject

class SettingsStateHandler @Inject constructor(
    private val mibeLorRepository: MibeLorRepository
) {
    /**
     * Final order, traced: start with [Terms, Privacy]. Prepending Feedback then Personal details
     * gives [Personal details, Feedback, Terms, Privacy], and a score prepends Leaderboard.
     * Contact us, FAQs and the log-out button are then appended, so log-out is always last and is
     * the only button item.
     */
    fun handleInitialState(): SettingUiModel =
        mutableListOf<SettingItem>(
            SettingListItem(StringSpecification.Resource(R.string.settings_toc_item), TermsAndConditions),
            SettingListItem(StringSpecification.Resource(R.string.settings_privacy_policy_item), PrivacyPolicy),
        ).apply {
            // add(0, …) prepends, so each later insert here ends up above the earlier ones.
            add(0, SettingListItem(StringSpecification.Resource(R.string.settings_feedback_item), UserFeedback))
            add(0, SettingListItem(StringSpecification.Resource(R.string.settings_pd_item), PersonalDetails))
            // The leaderboard entry is only shown to users who have a driver score
            if (mibeLorRepository.hasScore())
                add(0, SettingListItem(StringSpecification.Resource(R.string.settings_leaderboard_item), Leaderboard,))
            add(SettingListItem(StringSpecification.Resource(R.string.settings_contact_us_item), ContactUs))
            addAll(
                mutableListOf(
                    SettingListItem(StringSpecification.Resource(R.string.settings_faq_item), FAQs),
                    SettingButtonItem(StringSpecification.Resource(R.string.settings_log_out_item), SignOutRequest),
                )
            )
        }.let {
            SettingUiModel(items = it)
        }

    /**
     * copy keeps the items list, so only the overlay flag differs between the input and the
     * result.
     */
    fun handleLoading(currentState: SettingUiModel) = currentState.copy(loadingOverlay = true)
    fun handleLoadingComplete(currentState: SettingUiModel) = currentState.copy(loadingOverlay = false)
}
