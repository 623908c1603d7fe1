/*
 * Carries which DashboardBanner was clicked, as a DashboardViewAction subtype.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class BannerClick(val banner: DashboardBanner) : DashboardViewAction()
