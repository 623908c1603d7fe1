/*
 * A shared no-op action: invoking it does nothing.
 */
package com.cymenex.zego.feature.insights

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() = Unit
}
