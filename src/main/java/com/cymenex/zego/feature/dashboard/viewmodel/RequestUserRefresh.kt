/*
 * Data-free singleton DashboardViewEvent, so all uses share one instance.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object RequestUserRefresh : DashboardViewEvent()
