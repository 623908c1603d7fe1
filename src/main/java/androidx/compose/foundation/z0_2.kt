/*
 * Reads LocalPinnableContainer as the given node sees it and writes the value into the shared ref,
 * so the caller reads it after running this lambda.
 */
package androidx.compose.foundation

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Stores the node's current LocalPinnableContainer value in the given ref.
class z0_2(
    val resultRef: Ref.ObjectRef<PinnableContainer?>,
    val node: a1_2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        resultRef.element = node.currentValueOf(LocalPinnableContainer)
    }
}
