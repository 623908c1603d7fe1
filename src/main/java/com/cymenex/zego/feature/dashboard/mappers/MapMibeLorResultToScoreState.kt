package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreResult
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreState
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.domain.MibeLorResult
import com.cymenex.zego.infrastructure.session.UserProvider

import java.time.LocalDate

import javax.inject.Inject

/**
 * Builds the dashboard gauge state. Users with an annual policy are scored from annualScore,
 * everyone else from the rolling score.
 */
class MapMibeLorResultToScoreState @Inject constructor(
    private val mapMibeLorToStatusText: MapMibeLorToStatusText,
    private val mapMibeLorToScoreBasedOnTimeWindowText: MapMibeLorToScoreBasedOnTimeWindowText,
    private val mapMibeLorToOldProgress: MapMibeLorToOldProgress,
    private val mapMibeLorToNewProgress: MapMibeLorToNewProgress,
    private val mapInsuranceProductToAverageScore: MapInsuranceProductToAverageScore,
    private val userProvider: UserProvider,
) : (@JvmSuppressWildcards ScoreResult) -> ScoreState {

    override fun invoke(from: ScoreResult): ScoreState {
        val mibeLorResult = from.mibeLorResult
        val activePolicyProductType = from.policy

        // Fresh data hides the progress indicator, and cached data shows it only while isLoading
        // is set. Empty means there is no score yet, so the gauge shows as calculating.
        return when (mibeLorResult) {
            is MibeLorResult.Success -> mibeLorResult.data.buildScoreState(
                activePolicyProductType,
                isDataCached = false
            )
            is MibeLorResult.Cached -> mibeLorResult.data.buildScoreState(
                activePolicyProductType,
                isDataCached = mibeLorResult.isLoading,
            )
            is MibeLorResult.Empty -> ScoreState.CalculatingGauge
        }
    }

    private fun MibeLor.buildScoreState(
        activePolicyProductType: String,
        isDataCached: Boolean,
    ): ScoreState {
        // Expiry is checked first: a validUntil before today's midnight gives ExpiredGauge. Annual
        // users are checked on annualScore, and with none they still get CalculatingGauge.
        if (userProvider.hasAnnualPolicy()) {
            if (this.annualScore == null) {
                return ScoreState.CalculatingGauge
            } else if (this.annualScore.validUntil.isBefore(LocalDate.now().atStartOfDay())) {
                return ScoreState.ExpiredGauge
            }
        } else {
            if (this.validUntil.isBefore(LocalDate.now().atStartOfDay())) {
                return ScoreState.ExpiredGauge
            }
        }

        val progressVisibility = if (isDataCached) {
            DashboardViewState.VisibilityState.VISIBLE
        } else {
            DashboardViewState.VisibilityState.GONE
        }

        // The null check is repeated so annualScore can be used as non-null below.
        if (userProvider.hasAnnualPolicy()) {
            val annualScore = this.annualScore
                ?: return ScoreState.CalculatingGauge

            // A missing previous annual score becomes 0.0, so the gauge rises from zero. For
            // example, a null previous score and a score of 70 give oldScore 0.0 and
            // hasScoreChanged true.
            return ScoreState.SuccessGauge(
                progressVisibility = progressVisibility,
                statusText = mapMibeLorToStatusText(this),
                oldScore = this.previousAnnualScore ?: 0.0,
                newScore = annualScore.score,
                oldProgress = mapMibeLorToOldProgress.map(this, true),
                newProgress = mapMibeLorToNewProgress.map(this, true),
                scoreBasedOnTimeWindowText = mapMibeLorToScoreBasedOnTimeWindowText(this),
                hasScoreChanged = annualScore.score != this.previousAnnualScore || this.factors != this.previousFactors,
                averageMibeLorText = mapInsuranceProductToAverageScore(activePolicyProductType),
                accelerationValue = this.accelerationScore,
                corneringValue = this.corneringScore,
                brakingValue = this.brakingScore,
                isScoreFinished = true,
                factors = this.factors,
                previousFactors = this.previousFactors
            )
        } else {
            // Rolling scores are never marked finished; only the annual branch sets
            // isScoreFinished.
            return ScoreState.SuccessGauge(
                progressVisibility = progressVisibility,
                statusText = mapMibeLorToStatusText(this),
                oldScore = this.previousScore,
                newScore = this.score,
                oldProgress = mapMibeLorToOldProgress.map(this, false),
                newProgress = mapMibeLorToNewProgress.map(this, false),
                scoreBasedOnTimeWindowText = mapMibeLorToScoreBasedOnTimeWindowText(this),
                hasScoreChanged = this.score != this.previousScore || this.factors != this.previousFactors,
                averageMibeLorText = mapInsuranceProductToAverageScore(activePolicyProductType),
                accelerationValue = this.accelerationScore,
                corneringValue = this.corneringScore,
                brakingValue = this.brakingScore,
                isScoreFinished = false,
                factors = this.factors,
                previousFactors = this.previousFactors
            )
        }
    }
}
