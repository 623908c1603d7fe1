/*
 * Rates a driving insight on three levels, declared from best to worst.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

enum class DrivingInsightScore {
    GOOD, AVERAGE, POOR
}
