package com.cymenex.zego.feature.settings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.q2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One shared row lambda under a fixed key, so every use gets the same instance instead of a new
 * one.
 */
public object `ComposableSingletons$SettingsScreenKt` {
    // Composable row content kept as a single shared instance under a fixed key
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1479927987, false, q2_2.E) as Function3<RowScope, Composer, Int, Unit>
}
