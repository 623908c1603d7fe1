/*
 * Holds one shared instance of each of three composable lambdas for the link work provider
 * screens, so they are built once and reused instead of being recreated on every composition. Each
 * field wraps a lambda defined elsewhere through composableLambdaInstance, which takes an integer
 * key and false for tracking, and then casts it to the plain function type its callers invoke.
 */
package com.cymenex.zego.feature.minevia.link

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.a_2
import app.scoreinfo.ComposableLambdas

@Suppress("ObjectPropertyNaming", "UNCHECKED_CAST")
internal object ComposableSingletonsLinkWorkProviderActivity {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            309290330,
            false,
            ComposableLambdas.linkWorkProviderLabel
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2108901116,
            false,
            ComposableLambdas.linkWorkProviderBackIcon
        ) as Function2<Composer, Int, Unit>

    /**
     * Its four-argument shape matches a navigation destination body, which receives the animated
     * content scope and the back stack entry.
     */
    @JvmField
    var lambda3: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(
            348897118,
            false,
            a_2.g
        ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
}
