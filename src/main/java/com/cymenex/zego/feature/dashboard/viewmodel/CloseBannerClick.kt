/*
 * Carries the DashboardBanner whose close was clicked, as a DashboardViewAction.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class CloseBannerClick(val banner: DashboardBanner) : DashboardViewAction()
