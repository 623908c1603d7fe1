/*
 * Promotional entry on the settings screen that carries the action raised when it is tapped.
 */
package com.cymenex.zego.feature.settings.presentation

public interface SettingsBanner {
    public val action: SettingsAction

    public object Referral : SettingsBanner {
        override val action: SettingsAction
            get() = SettingsAction.ReferAFriend
    }
}
