/*
 * Builds the dashboard gauge state from a score result and the active policy's product type. An
 * empty result shows the calculating gauge. Success and cached data go through buildScoreState,
 * which first checks for a missing or expired score and then fills a SuccessGauge from either the
 * annual fields or the rolling fields, depending on whether the user has an annual policy. Text,
 * progress and average values come from the injected mappers. The loading indicator is visible
 * only for cached data whose isLoading flag is set.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreResult
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreState
import com.cymenex.zego.feature.mibelor.domain.MibeLor
import com.cymenex.zego.feature.mibelor.domain.MibeLorResult
import com.cymenex.zego.infrastructure.session.UserProvider

import java.time.LocalDate

import javax.inject.Inject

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

        // The when is a returned expression, so every MibeLorResult subtype needs a branch here.
        // Fresh data always hides the loading indicator.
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
        // Expiry is checked before any gauge is built, so an out-of-date score gives ExpiredGauge
        // even while cached data is loading. Both checks compare against midnight today: a score
        // valid until 00:00 today still counts as valid, while one valid until 23:59 yesterday is
        // expired.
        if (userProvider.hasAnnualPolicy()) {
            // An annual-policy user with no annual score yet sees the calculating gauge, whatever
            // the rolling score holds.
            if (this.annualScore == null) {
                return ScoreState.CalculatingGauge
            } else if (this.annualScore.validUntil.isBefore(LocalDate.now().atStartOfDay())) {
                return ScoreState.ExpiredGauge
            }
        } else {
            // Users without an annual policy are checked only against the top-level validUntil.
            if (this.validUntil.isBefore(LocalDate.now().atStartOfDay())) {
                return ScoreState.ExpiredGauge
            }
        }

        val progressVisibility = if (isDataCached) {
            DashboardViewState.VisibilityState.VISIBLE
        } else {
            DashboardViewState.VisibilityState.GONE
        }

        // The local copy lets annualScore be used as non-null below. The elvis return fires only
        // if hasAnnualPolicy answers differently from the earlier check.
        if (userProvider.hasAnnualPolicy()) {
            val annualScore = this.annualScore
                ?: return ScoreState.CalculatingGauge

            // A missing previous annual score counts as 0.0. For example, a first annual score of
            // 70.0 with oldAnnualScore null shows oldScore 0.0, and isScoreAnimated is true
            // because 70.0 differs from null. Animation also runs when the buckets changed while
            // the score stayed the same.
            return ScoreState.SuccessGauge(
                loadingVisibility = progressVisibility,
                scoreStatusText = mapMibeLorToStatusText(this),
                oldScore = this.oldAnnualScore ?: 0.0,
                newScore = annualScore.score,
                oldScoreProgress = mapMibeLorToOldProgress.map(this, true),
                newScoreProgress = mapMibeLorToNewProgress.map(this, true),
                scoreTimeWindow = mapMibeLorToScoreBasedOnTimeWindowText(this),
                isScoreAnimated = annualScore.score != this.oldAnnualScore || this.newBuckets != this.oldBuckets,
                averageScore = mapInsuranceProductToAverageScore(activePolicyProductType),
                accelerationScore = this.accelerationScore,
                corneringScore = this.corneringScore,
                brakingScore = this.brakingScore,
                isAnnualScore = true,
                newBuckets = this.newBuckets,
                oldBuckets = this.oldBuckets
            )
        } else {
            // Rolling scores are never marked annual; only the annual branch sets
            // isAnnualScore.
            return ScoreState.SuccessGauge(
                loadingVisibility = progressVisibility,
                scoreStatusText = mapMibeLorToStatusText(this),
                oldScore = this.oldScore,
                newScore = this.newScore,
                oldScoreProgress = mapMibeLorToOldProgress.map(this, false),
                newScoreProgress = mapMibeLorToNewProgress.map(this, false),
                scoreTimeWindow = mapMibeLorToScoreBasedOnTimeWindowText(this),
                isScoreAnimated = this.newScore != this.oldScore || this.newBuckets != this.oldBuckets,
                averageScore = mapInsuranceProductToAverageScore(activePolicyProductType),
                accelerationScore = this.accelerationScore,
                corneringScore = this.corneringScore,
                brakingScore = this.brakingScore,
                isAnnualScore = false,
                newBuckets = this.newBuckets,
                oldBuckets = this.oldBuckets
            )
        }
    }
}
