/*
 * Dashboard event holding a navigation destination id, which defaults to
 * navigation_price_before_sense unless a caller passes another.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import androidx.annotation.IdRes

import com.cymenex.zego.R

data class ShowPriceBeforeSense(
    @IdRes val destinationId: Int = R.id.navigation_price_before_sense,
) : DashboardViewEvent()
