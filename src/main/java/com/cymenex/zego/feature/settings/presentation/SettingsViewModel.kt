/*
 * Drives the settings screen by building the initial state from SettingsStateHandler and turning
 * each incoming SettingsAction into a one-off view event after the base class has handled it. It
 * also runs the sign-out sequence in viewModelScope. State changes only for the loading overlay
 * during sign-out and for the referral banner at start-up. Events carry data read from
 * UserProvider at the moment the action arrives.
 */
package com.cymenex.zego.feature.settings.presentation

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.REFERRAL_BANNER_PROPERTIES
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.help.SalesforceChatManager
import com.cymenex.zego.feature.settings.domain.SignOutUseCase
import com.cymenex.zego.feature.settings.presentation.SettingsAction.ContactUs
import com.cymenex.zego.feature.settings.presentation.SettingsAction.FAQs
import com.cymenex.zego.feature.settings.presentation.SettingsAction.Leaderboard
import com.cymenex.zego.feature.settings.presentation.SettingsAction.PersonalDetails
import com.cymenex.zego.feature.settings.presentation.SettingsAction.PrivacyPolicy
import com.cymenex.zego.feature.settings.presentation.SettingsAction.SignOut
import com.cymenex.zego.feature.settings.presentation.SettingsAction.SignOutRequest
import com.cymenex.zego.feature.settings.presentation.SettingsAction.TermsAndConditions
import com.cymenex.zego.feature.settings.presentation.SettingsAction.UserFeedback
import com.cymenex.zego.infrastructure.session.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val analyticsHandler: SettingsAnalyticsHandler,
    private val stateHandler: SettingsStateHandler,
    private val analyticsManager: AnalyticsManager,
    private val signOut: SignOutUseCase,
    private val featureFlag: FeatureFlag,
    private val userProvider: UserProvider,
    private val chatManager: SalesforceChatManager
) : BaseViewModel<SettingUiModel, SettingsAction, SettingsViewModelEvent>(analyticsHandler) {
    /**
     * Built once at construction, so whether the leaderboard item appears is fixed for this view
     * model's lifetime.
     */
    override val state: ViewModelStateFlow<SettingUiModel> =
        initState(stateHandler.handleInitialState())

    /**
     * Runs after the state property initializer above, so state.value already holds the initial
     * list when it is logged and before the banner update is applied.
     */
    init {
        analyticsHandler.logOnInit(state.value)
        showBanners()
    }

    /**
     * The base class handles the action first, then the when maps it to a navigation or dialog
     * event. For ReferAFriend, name and email are null when there is no active user.
     */
    override fun handleAction(viewAction: SettingsAction) = super.handleAction(viewAction).also {
        when (viewAction) {
            SettingsAction.ReferAFriend -> emitViewEvent(
                SettingsViewModelEvent.ReferAFriend(
                    userProvider.activeUser?.fullName,
                    userProvider.activeUser?.email
                )
            )
            is ContactUs -> emitViewEvent(SettingsViewModelEvent.GoToHelp)
            FAQs -> emitViewEvent(SettingsViewModelEvent.GoToFAQs)
            TermsAndConditions -> emitViewEvent(SettingsViewModelEvent.GoToTermsAndConditions)
            PrivacyPolicy -> emitViewEvent(SettingsViewModelEvent.GoToPrivacyPolicy)
            UserFeedback -> emitViewEvent(SettingsViewModelEvent.UserFeedback)
            // Only asks the view to show a dialog; signing out happens when a separate SignOut
            // action arrives.
            SignOutRequest -> {
                println("VM -> Show sign out dialog")
                emitViewEvent(SettingsViewModelEvent.ShowSignOutDialog)
            }
            SignOut -> onSignOutConfirmed()
            Leaderboard -> emitViewEvent(SettingsViewModelEvent.GoToLeaderboard(userProvider.customerNumber))
            PersonalDetails -> emitViewEvent(SettingsViewModelEvent.GoToPersonalDetails)
        }
    }

    /**
     * Steps run in order inside one coroutine: the overlay is shown, then sign-out and chat ending
     * run, then GoToLogin is emitted and the overlay is cleared. Navigation therefore happens only
     * after both calls return without throwing.
     */
    private fun onSignOutConfirmed() {
        viewModelScope.launch {
            // Reads state.value at each step instead of a captured copy, so any state emitted in
            // between is kept.
            stateHandler.handleLoading(state.value).let { emitState(it) }
            signOut()
            chatManager.endChat()
            emitViewEvent(SettingsViewModelEvent.GoToLogin)
            stateHandler.handleLoadingComplete(state.value).let { emitState(it) }
        }
    }

    private fun showBanners() {
        // Without the referrals flag, no screen event is logged and state is left unchanged.
        if (featureFlag.referrals) {
            analyticsManager.screen(
                TrackingEvent.VIEWED_ACCOUNT_SCREEN,
                REFERRAL_BANNER_PROPERTIES
            )

            emitStateUpdate(ReferralBannerMapper.REFERRAL_BANNER_MAPPER)
        }
    }
}
