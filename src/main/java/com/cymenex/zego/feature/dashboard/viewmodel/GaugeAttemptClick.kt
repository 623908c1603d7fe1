/*
 * A data-less dashboard view action singleton, with one shared instance for every dispatch.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object GaugeAttemptClick : DashboardViewAction()
