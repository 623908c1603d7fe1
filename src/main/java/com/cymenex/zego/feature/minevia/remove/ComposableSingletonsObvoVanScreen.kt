/*
 * Keeps one shared instance each of the text and back icon composable lambdas for the ObvoVan
 * screen. Each is wrapped through composableLambdaInstance and cast to the two-argument function
 * type its callers invoke, so it is not rebuilt on recomposition.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.scoreinfo.ComposableLambdas

@Suppress("ObjectPropertyNaming", "UNCHECKED_CAST")
internal object ComposableSingletonsObvoVanScreen {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1454862585,
            false,
            ComposableLambdas.obvoVanText
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1125090839,
            false,
            ComposableLambdas.obvoVanBackIcon
        ) as Function2<Composer, Int, Unit>
}
