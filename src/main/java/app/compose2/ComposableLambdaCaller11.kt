/*
 * Wraps a composable lambda, eleven stored arguments and two flag words in a (Composer, Int) ->
 * Unit that replays the call on the composer it receives.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableLambdaCaller11(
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
    @JvmField val arg11: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Both stored words pass through updateChangedFlags before the call, and only the first
        // also gets its lowest bit set; the changed parameter of invoke is ignored.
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
            arg11,
            composer,
            updateChangedFlags(changedFlags) or 0b1,
            updateChangedFlags(changedFlags1),
        )
    }
}
