/*
 * A dashboard view action with no data, so every dispatch shares one object instance.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object WindowFocusChanged : DashboardViewAction()
