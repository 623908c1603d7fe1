/*
 * Zero-argument callback that does nothing, exposed through one shared instance.
 */
package minevia.dashboard.lambdas

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultOnClickLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = Unit

    companion object {
        val instance: DefaultOnClickLambda = DefaultOnClickLambda()
    }
}
