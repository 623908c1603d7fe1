/*
 * Event emitted when the error message is clicked, before a user refresh.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object DismissErrorMessage : DashboardViewEvent()
