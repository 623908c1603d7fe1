/*
 * Dashboard view action for the score info control, a data-free singleton.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object ScoreInfoClick : DashboardViewAction()
