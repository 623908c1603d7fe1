/*
 * Identity function that returns its argument unchanged.
 */
package com.salesforce.android.smi.common.internal.util

object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
