/*
 * Wraps a stored action as a zero-argument function, running it on each invoke.
 */
package minevia.dashboard.lambdas

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class InvokeThenUnitLambda(val action: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = action()
}
