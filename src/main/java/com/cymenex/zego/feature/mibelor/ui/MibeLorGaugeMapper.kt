package com.cymenex.zego.feature.mibelor.ui

import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.feature.mibelor.domain.Buckets
import javax.inject.Inject

/**
 * Maps a score to a position on the gauge animation; every failure is reported as INVALID_PROGRESS
 * rather than thrown.
 */
class MibeLorGaugeMapper @Inject constructor() {
    /**
     * Calculates the position in the .lottie animation to display
     * @param score - score from user that is displayed on the gauge by progress
     * @param buckets - score buckets, exactly [NUMBER_OF_BUCKETS] are supported
     * @return progress, or [INVALID_PROGRESS] when it can't be calculated
     */
    fun getGaugeProgress(score: Double, buckets: List<Bucket>): Float {
        // Only NUMBER_OF_BUCKETS buckets are supported
        if (buckets.size != NUMBER_OF_BUCKETS) {
            return INVALID_PROGRESS
        }

        return try {
            // Example: a score of 50 in the bucket at index 2 spanning 40..60 gives 0.5 within the
            // bucket, then 0.32 + (0.68 - 0.32) * 0.5 = 0.50.
            val bucketIndex = Buckets(buckets).bucketIndexFor(score = score)

            // recalculate value to be in the 0..1 range of the bucket ( startBucket..endBucket in BUCKET_PROGRESS_CONFIG)
            val lottieProgress =
                (score - buckets[bucketIndex].low) / (buckets[bucketIndex].high - buckets[bucketIndex].low)

            // recalculate value to match bucket index
            BUCKET_PROGRESS_CONFIG[bucketIndex].first +
                (
                    (BUCKET_PROGRESS_CONFIG[bucketIndex].second - BUCKET_PROGRESS_CONFIG[bucketIndex].first) *
                        lottieProgress.toFloat()
                    )
        } catch (e: Exception) {
            // Any exception from the bucket lookup or indexing ends up here.
            INVALID_PROGRESS
        }
    }

    /**
     * Returns score status based on buckets
     * @param score - score from user that is displayed on the gauge by progress
     * @param buckets - score buckets
     * @return status, or null when it can't be determined
     */
    fun getScoreStatus(score: Double, buckets: List<Bucket>): ScoreStatus? =
        try {
            val bucketIndex = Buckets(buckets).bucketIndexFor(score = score)
            // ScoreStatus entries are declared in bucket order. An index past the last entry
            // throws and so yields null.
            ScoreStatus.values()[bucketIndex]
        } catch (e: Exception) {
            null
        }

    companion object Lottie {
        const val INVALID_PROGRESS = -1f
        const val NUMBER_OF_BUCKETS = 5
        /**
         * One start/end pair per bucket, in bucket order. Adjacent pairs leave small gaps between
         * segments.
         */
        val BUCKET_PROGRESS_CONFIG = listOf(
            // Bucket 1
            0.00f to 0.12f,
            // Bucket 2
            0.14f to 0.30f,
            // Bucket 3
            0.32f to 0.68f,
            // Bucket 4
            0.69f to 0.86f,
            // Bucket 5
            0.88f to 1f,
        )
    }
}
