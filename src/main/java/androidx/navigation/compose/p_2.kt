/*
 * Supplies an enter transition that fades content in over 700 milliseconds with the default tween
 * easing, whatever the transition scope.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object p_2 : Lambda<EnterTransition>(1), Function1<AnimatedContentTransitionScope<*>, EnterTransition> {
    /**
     * The scope is not read, so every use gets the same fade-in.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return fadeIn(animationSpec = tween(durationMillis = 700))
    }
}
