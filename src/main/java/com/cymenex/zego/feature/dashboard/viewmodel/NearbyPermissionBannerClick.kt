/*
 * A view action singleton without data, dispatched as one shared instance.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object NearbyPermissionBannerClick : DashboardViewAction()
