/*
 * Holds one composable lambda instance around PermissionsBannerPreview.content, created once when
 * the object is first used and then shared by every caller.
 */
package com.cymenex.zego.feature.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.PermissionsBannerPreview

internal object `ComposableSingletons$DashboardPermissionsBannerKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-398913261, false, PermissionsBannerPreview.content) as Function2<Composer, Int, Unit>
}
