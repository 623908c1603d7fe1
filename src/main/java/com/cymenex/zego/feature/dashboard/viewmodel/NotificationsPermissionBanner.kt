/*
 * Defines one fixed warning-style Banner whose title and message come from string resources, with
 * orderIndex 2, above the nearby banner's 1.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

object NotificationsPermissionBanner : Banner(
  title = StringSpecification.Resource(
    R.string.notifications_permission_banner_title
  ),
  message = StringSpecification.Resource(
    R.string.notifications_permission_banner_subtitle
  ),
  style = AlertStyle.WARNING,
  orderIndex = 2,
)
