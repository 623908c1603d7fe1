/*
 * Stores a composable lambda, nine arguments and a flags word, so that invoking this (Composer,
 * Int) -> Unit object forwards all nine plus the new composer to the lambda.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableLambdaCaller9(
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
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The flags come from the stored word, not from the changed parameter:
        // updateChangedFlags(changedFlags), with the lowest bit then forced on.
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
            composer,
            updateChangedFlags(changedFlags) or 0b1,
        )
    }
}
