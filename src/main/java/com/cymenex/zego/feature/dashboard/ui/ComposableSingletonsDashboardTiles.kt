/*
 * Holds three composable lambda instances, all built together when the object is first accessed
 * and then shared: one wraps RenewalQuoteTilePreview.content and two wrap members of
 * ComposableSingletonLambda.
 */
package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.RenewalQuoteTilePreview
import app.survey2.ComposableSingletonLambda

internal object `ComposableSingletons$DashboardTilesKt` {
    /**
     * The cast only narrows the generic return type to Function2<Composer, Int, Unit>, and its
     * type arguments cannot be checked at run time because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1136810489, false, RenewalQuoteTilePreview.content) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1689633644, false, ComposableSingletonLambda.renewalQuoteTile) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1871084278, false, ComposableSingletonLambda.dashboardTiles) as Function2<Composer, Int, Unit>
}
