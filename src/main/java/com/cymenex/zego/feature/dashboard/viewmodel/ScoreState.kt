/*
 * Dashboard score states: objects mark states that carry no data, and SuccessGauge carries the old
 * and new scores, their gauge progress, the breakdown scores and the bucket lists. The view reads
 * gauge buckets through SuccessGauge's computed getters, which run the bucket lookup again on
 * every read.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.zego.design.compose.gauge.GaugeScoreBucket
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.mibelor.domain.Bucket

sealed class ScoreState {
    object None : ScoreState()
    object Loading : ScoreState()
    object Empty : ScoreState()
    object ExpiredGauge : ScoreState()
    object InactiveGauge : ScoreState()
    object CalculatingGauge : ScoreState()

    sealed class GenericContent : ScoreState()

    data class SuccessGauge(
        val loadingVisibility: DashboardViewState.VisibilityState,
        val scoreStatusText: StringSpecification,
        val oldScore: Double,
        val newScore: Double,
        val oldScoreProgress: Float,
        val newScoreProgress: Float,
        val scoreTimeWindow: StringSpecification,
        val isScoreAnimated: Boolean,
        val averageScore: StringSpecification,
        val accelerationScore: Pair<Double, DrivingInsightScore>? = null,
        val corneringScore: Pair<Double, DrivingInsightScore>? = null,
        val brakingScore: Pair<Double, DrivingInsightScore>? = null,
        val isAnnualScore: Boolean,
        val newBuckets: List<Bucket>,
        val oldBuckets: List<Bucket>,
    ) : ScoreState() {

        /**
         * Looks up the old score's bucket in oldBuckets. If that lookup returns null, it falls
         * back to the new score's bucket, so reading this property can still throw when neither
         * list matches.
         */
        val oldScoreBucket: GaugeScoreBucket
            get() = oldBuckets.toGaugeBucket(oldScore, oldScoreProgress) ?: scoreBucket

        /**
         * Looks up the new score's bucket in newBuckets. A null lookup throws
         * IllegalArgumentException with the score and bucket list in the message.
         */
        val scoreBucket: GaugeScoreBucket
            get() = newBuckets.toGaugeBucket(newScore, newScoreProgress) ?: throw IllegalArgumentException("No bucket found for score $newScore in $newBuckets ")
    }
}
