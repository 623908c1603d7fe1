/*
 * Pairs a destination id with a TrackingEvent as a DashboardViewAction.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.analytics.TrackingEvent

data class DashboardAbcClick(val destinationId: Int, val trackingEvent: TrackingEvent) :
    DashboardViewAction()
