/*
 * Defines a dashboard banner's content, where every field has a default; it is open so preset
 * banners can subclass it.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import androidx.annotation.DrawableRes
import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.coreui.component.StringSpecification

open class Banner(
    val title: StringSpecification = StringSpecification.Null,
    val message: StringSpecification = StringSpecification.Null,
    val style: AlertStyle = AlertStyle.POSITIVE,
    @DrawableRes val icon: Int? = null,
    val orderIndex: Byte = 0,
)
