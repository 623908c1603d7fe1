/*
 * Holds every argument of one LazyList call so that call can be run again alone during
 * recomposition. invoke has the (Composer, Int) -> Unit shape of a restart function: it calls
 * LazyList with the stored arguments and the composer it receives. The changed value passed to
 * invoke is ignored, and the stored change flags are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Restart function that re-invokes LazyList with the captured arguments and change flags.
 */
class LazyListComposable(val modifier: Modifier, val listState: LazyListState, val contentPadding: PaddingValues, val reverseLayout: Boolean, val verticalLayout: Boolean, val flingBehavior: FlingBehavior, val userScrollEnabled: Boolean, val beyondBoundsCount: Int, val horizontalAlignment: Alignment.Horizontal, val verticalArrangement: Arrangement.Vertical, val verticalAlignment: Alignment.Vertical, val horizontalArrangement: Arrangement.Horizontal, val content: LazyListScope.() -> Unit, val changedFlags: Int, val changedFlagsTwo: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 sets the lowest bit of the first flag word, which Compose reads as a forced
        // recomposition. updateChangedFlags adjusts both stored words before they are passed on,
        // and defaultFlags is forwarded unchanged.
        LazyList(modifier, listState, contentPadding, reverseLayout, verticalLayout, flingBehavior, userScrollEnabled, beyondBoundsCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlagsTwo), defaultFlags)
    }
}
