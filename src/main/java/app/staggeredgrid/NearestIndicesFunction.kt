/*
 * Binds LazyStaggeredGridState.fillNearestIndices to one receiver as a two-int function: invoke
 * casts the stored receiver to LazyStaggeredGridState and forwards both ints, returning the
 * resulting IntArray.
 */
package app.staggeredgrid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string records two int parameters and an int array result, matching invoke.
 */
class NearestIndicesFunction(receiver: Any) : FunctionReferenceImpl(
    /* arity = */ 2,
    /* receiver = */ receiver,
    /* owner = */ LazyStaggeredGridState::class.java,
    /* name = */ "fillNearestIndices",
    /* signature = */ "fillNearestIndices(II)[I",
    /* flags = */ 0
), Function2<Int, Int, IntArray> {
    override fun invoke(p1: Int, p2: Int): IntArray {
        return LazyStaggeredGridState.`_access$fillNearestIndices`(receiver as LazyStaggeredGridState, p1, p2)
    }
}
