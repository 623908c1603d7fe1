/*
 * A view action singleton with no fields, matched by identity.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object InitialDataLoaded : DashboardViewAction()
