/*
 * Supplies an exit transition that fades content out over 700 milliseconds with the default tween
 * easing, whatever the transition scope.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object q_2 : Lambda<ExitTransition>(1), Function1<AnimatedContentTransitionScope<*>, ExitTransition> {
    /**
     * The scope is not read, so every use gets the same fade-out.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return fadeOut(animationSpec = tween(durationMillis = 700))
    }
}
