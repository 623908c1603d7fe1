/*
 * Shows the settings screen by returning a Compose view from a Hilt-injected fragment. That view
 * passes SettingsScreen the fragment's view model and a set of callback objects, each built from
 * this fragment. The two SettingsActionLambda instances differ only in their integer argument, 0
 * and 1.
 */
package com.cymenex.zego.feature.settings.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.settings2.LeaderboardLambda
import app.settings2.OpenHelpLambda
import app.settings2.PersonalDetailsLambda
import app.settings2.PrivacyPolicyLambda
import app.settings2.ReferAFriendLambda
import app.settings2.SettingsActionLambda
import app.settings2.SignOutLambda
import app.settings2.TermsLambda
import com.zego.design.compose.styling.ZegoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes rather than rebuilt with each view.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so each
            // recreated view builds a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZegoTheme {
                    // Arguments are positional, so their order must match SettingsScreen's
                    // parameter order.
                    SettingsScreen(
                        viewModel, OpenHelpLambda(this@SettingsFragment), SettingsActionLambda(this@SettingsFragment, 0),
                        TermsLambda(this@SettingsFragment), PrivacyPolicyLambda(this@SettingsFragment),
                        LeaderboardLambda(this@SettingsFragment), ReferAFriendLambda(this@SettingsFragment),
                        PersonalDetailsLambda(this@SettingsFragment), SignOutLambda(this@SettingsFragment),
                        SettingsActionLambda(this@SettingsFragment, 1)
                    )
                }
            }
        }
    }
}
