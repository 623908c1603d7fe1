/*
 * A data-less view event singleton, so every emission is the same instance.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object GoToSubmitFeedback : DashboardViewEvent()
