/*
 * Holds one tooltip page: its title, body and button texts, the action the button sends, an icon,
 * and an optional animation that is null when absent.
 */
package com.cymenex.zego.feature.tooltip.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.cymenex.zego.coreui.component.StringSpecification

data class TooltipPageModel(
    val title: StringSpecification,
    val content: StringSpecification,
    val buttonText: StringSpecification,
    val buttonAction: TooltipViewAction,
    @DrawableRes
    val tooltipIcon: Int,
    @RawRes
    val tooltipIconAnimation: Int? = null,
)
