/*
 * Packs a composable lambda, ten stored arguments and one flags word into a (Composer, Int) ->
 * Unit, so the call can be replayed later on whatever composer is passed in.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

class ComposableLambdaCaller10(
    @JvmField val composable: ComposableLambdaImpl,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val arg7: Any?,
    @JvmField val arg8: Any?,
    @JvmField val arg9: Any?,
    @JvmField val arg10: Any?,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed parameter is never read; the stored flags go in unchanged as the second word
        // and, with the lowest bit set, as the first.
        composable.invoke(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            arg8,
            arg9,
            arg10,
            composer,
            changedFlags or 0b1,
            changedFlags,
        )
    }
}
