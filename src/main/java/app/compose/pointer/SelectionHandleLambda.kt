/*
 * Used as a semantics block, it records under the key SelectionHandlesKt.c whether this is the
 * start or end selection handle, together with its position.
 */
package app.compose.pointer

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SelectionHandleLambda(
    private val startHandle: Boolean,
    private val position: Offset
) :
    Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.set(
            SelectionHandlesKt.c,
            SelectionHandleInfo(
                if (startHandle) Handle.SelectionStart else Handle.SelectionEnd,
                position
            )
        )
    }
}
