/*
 * Keeps one untracked composable lambda instance around
 * ComposableSingletonLambda.dashboardEmptyGauge, built on first access to the object so callers
 * reuse it.
 */
package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.survey2.ComposableSingletonLambda

internal object `ComposableSingletons$DashboardScoreGaugeKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-21878749, false, ComposableSingletonLambda.dashboardEmptyGauge) as Function2<Composer, Int, Unit>
}
