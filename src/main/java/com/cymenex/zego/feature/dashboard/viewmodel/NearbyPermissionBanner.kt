/*
 * Defines one fixed warning-style Banner whose title and message come from string resources, with
 * orderIndex 1, below the notifications banner's 2.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

object NearbyPermissionBanner : Banner(
  title = StringSpecification.Resource(
    R.string.nearby_permission_banner_title
  ),
  message = StringSpecification.Resource(
    R.string.nearby_permission_banner_subtitle
  ),
  style = AlertStyle.WARNING,
  orderIndex = 1,
)
