/*
 * Reports a banner dismissal with its Int offset, as a DashboardViewAction.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

data class BannerDismissed(val offset: Int) : DashboardViewAction()
