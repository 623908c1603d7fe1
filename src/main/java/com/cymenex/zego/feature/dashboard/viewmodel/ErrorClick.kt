/*
 * A data-less DashboardViewAction singleton, so every dispatch is the same instance.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object ErrorClick : DashboardViewAction()
