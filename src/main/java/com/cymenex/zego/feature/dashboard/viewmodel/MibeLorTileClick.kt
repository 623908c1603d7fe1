package com.cymenex.zego.feature.dashboard.viewmodel

/**
 * Opens score insights on the MibeLor tab.
 */
object MibeLorTileClick : DashboardViewAction()
