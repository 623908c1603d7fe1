/*
 * Lists the three kinds of tile the dashboard can display.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

enum class DashboardTile {
    RENEWAL_FORECAST, DRIVER_SCORE, RENEWAL_QUOTE
}
