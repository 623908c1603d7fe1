/*
 * Remembers, per dashboard banner, whether it has been shown, as a boolean in the injected
 * SharedPreferences keyed by a fixed prefix plus the banner's enum-style name. Reads default to
 * false, so a banner never marked counts as not shown.
 */
package com.cymenex.zego.feature.dashboard.data

import android.content.SharedPreferences

import com.cymenex.zego.di.PPreferences
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner

import javax.inject.Inject

private const val DASHBOARD_BANNER_SHOWN_PREFIX = "dashboard_banner_showed_"

class BannersStorage @Inject constructor(@PPreferences val preferences: SharedPreferences) {
    fun isDashboardBannerShown(banner: DashboardBanner): Boolean {
        val bannerName = DASHBOARD_BANNER_SHOWN_PREFIX + banner.name
        return preferences.getBoolean(bannerName, false)
    }

    fun setDashboardBannerShowed(banner: DashboardBanner) {
        val bannerName = DASHBOARD_BANNER_SHOWN_PREFIX + banner.name
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later isDashboardBannerShown call sees true straight away.
        preferences.edit().putBoolean(bannerName, true).apply()
    }
}
