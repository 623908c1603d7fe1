/*
 * A button-style settings row that pairs a title with the action it triggers.
 */
package com.cymenex.zego.feature.settings.presentation

import com.cymenex.zego.coreui.component.StringSpecification

public data class SettingButtonItem(val title: StringSpecification, val action: SettingsAction) :
    SettingItem
