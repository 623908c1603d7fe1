/*
 * Replaces any existing banners on a settings UI model with a single referral banner and keeps
 * every other field unchanged.
 */
package com.cymenex.zego.feature.settings.presentation

internal class ReferralBannerMapper : (SettingUiModel) -> SettingUiModel {
    override fun invoke(model: SettingUiModel) =
        model.copy(
            banners = listOf(SettingsBanner.Referral)
        )

    internal companion object {
        val REFERRAL_BANNER_MAPPER = ReferralBannerMapper()
    }
}
