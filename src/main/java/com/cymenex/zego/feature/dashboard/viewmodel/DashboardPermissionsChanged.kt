/*
 * Data-free singleton DashboardViewAction signalling that permissions changed.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object DashboardPermissionsChanged : DashboardViewAction()
