/*
 * Singleton Banner preset with reauthentication title and subtitle strings, NEGATIVE style, no
 * icon and order index 3.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

object ConfirmEmailBanner : Banner(
    title = StringSpecification.Resource(R.string.reauthentication_banner_title),
    message = StringSpecification.Resource(R.string.reauthentication_banner_subtitle),
    style = AlertStyle.NEGATIVE,
    orderIndex = 3,
)
