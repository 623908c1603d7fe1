/*
 * Provides two untracked composable lambda instances, one around TrackingTitleComposable.instance
 * and one around HarshItemsComposable.instance, both created when the object first initializes and
 * reused afterwards.
 */
package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.HarshItemsComposable
import app.dashboard.TrackingTitleComposable

internal object `ComposableSingletons$TrackingContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(252725987, false, TrackingTitleComposable.instance) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1799058308, false, HarshItemsComposable.instance) as Function2<Composer, Int, Unit>
}
