/*
 * Wraps a no-argument callback so that calling this object just runs it.
 */
package app.ui.lambdas2

class InvokeFunctionLambda(@JvmField val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
