/*
 * Holds a composable lambda with six arguments and one flags word, and replays them as a
 * (Composer, Int) -> Unit call on the composer given at invoke time.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableLambdaCaller6(
    @JvmField val composable: ComposableLambdaImpl,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored; the stored word passes through updateChangedFlags and
        // then has bit 0 set.
        composable.invoke(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            composer,
            updateChangedFlags(changedFlags) or 0b1,
        )
    }
}
