/*
 * Bundles the latest score with its buckets, weekly and annual history entries and renewal
 * forecast state. Only type has a default, which is null.
 */
package com.cymenex.zego.feature.insights

import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.feature.mibelor.domain.MibeLorHistoryEntry
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastState

data class ScoreInsights(
    val latestScore: Double,
    val type: String? = null,
    val buckets: List<Bucket>,
    val weeklyScoreHistory: List<MibeLorHistoryEntry>,
    val annualScoreHistory: List<MibeLorHistoryEntry>,
    val renewalForecast: RenewalForecastState
)
