/*
 * A dashboard view action with no data, declared as a singleton object.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object SubmitUserFeedback : DashboardViewAction()
