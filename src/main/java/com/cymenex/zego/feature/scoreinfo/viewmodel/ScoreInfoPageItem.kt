/*
 * Describes one pager page: its title and description text, a static icon, an optional raw
 * animation that stays null unless given, and the analytics event for that page.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coreui.component.StringSpecification

public data class ScoreInfoPageItem(
    public val title: StringSpecification,
    public val description: StringSpecification,
    @DrawableRes public val iconRes: Int,
    @RawRes public val iconAnimation: Int? = null,
    public val trackingEvent: TrackingEvent,
)
