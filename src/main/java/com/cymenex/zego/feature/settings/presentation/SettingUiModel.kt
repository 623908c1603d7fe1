/*
 * Immutable state of the settings screen: banners, rows, app-version text and a loading-overlay
 * flag. Every field except items has a default.
 */
package com.cymenex.zego.feature.settings.presentation

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

public data class SettingUiModel(
    val banners: List<SettingsBanner> = emptyList(),
    val items: List<SettingItem>,
    val appVersionText: StringSpecification =
        StringSpecification.Resource(
            R.string.settings_app_version,
            "1.52.7"
        ),
    val loadingOverlay: Boolean = false
)
