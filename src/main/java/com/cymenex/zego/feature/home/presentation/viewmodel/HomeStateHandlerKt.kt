/*
 * Destination ids at which handleDestinationChange hides the bottom bar; only the current
 * destination's own id is matched, not its parent graphs.
 */
@file:JvmName("HomeStateHandlerKt")

package com.cymenex.zego.feature.home.presentation.viewmodel

import com.cymenex.zego.R

val hiddenNavBarScreenList = listOf(
    R.id.navigation_settings,
    R.id.webview_details,
    R.id.navigation_insights,
    R.id.navigation_price_before_sense,
    R.id.navigate_renewal_forecast_bottom_sheet,
    R.id.navigation_policy_detail,
    R.id.navigation_personal_details,
    R.id.navigation_help,
    R.id.navigate_reauthentication_bottom_sheet,
    R.id.navigate_policy_documents,
)
