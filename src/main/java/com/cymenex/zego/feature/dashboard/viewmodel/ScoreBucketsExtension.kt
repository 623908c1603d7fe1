/*
 * Turns a score and a list of buckets into either a gauge category for display or the matching
 * bucket's type.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.zego.design.compose.gauge.GaugeScoreBucket
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.feature.mibelor.domain.Buckets
import com.cymenex.zego.logging.Taqueria

/**
 * Index 0 to 4 maps HighRisk through Excellent, and any other index gives null. The score is
 * truncated, so 87.9 becomes 87.
 */
internal fun List<Bucket>.toGaugeBucket(score: Double, progress: Float): GaugeScoreBucket? {
    val buckets = Buckets(this)
    val bucketIndex = buckets.bucketIndexFor(score)
    return when (bucketIndex) {
        0 -> GaugeScoreBucket.HighRisk(score.toInt(), progress)
        1 -> GaugeScoreBucket.Fair(score.toInt(), progress)
        2 -> GaugeScoreBucket.Good(score.toInt(), progress)
        3 -> GaugeScoreBucket.Great(score.toInt(), progress)
        4 -> GaugeScoreBucket.Excellent(score.toInt(), progress)
        else -> null
    }
}

internal fun List<Bucket>.toBucketType(score: Double, logger: Taqueria): String? {
    return try {
        val buckets = Buckets(this)
        buckets.bucketFor(score).type
    } catch (e: Exception) {
        logger.error("BucketToGaugeBucket", "Error getting bucket type", e)
        null
    }
}
