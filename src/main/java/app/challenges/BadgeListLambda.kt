/*
 * Fills a lazy container with badge entries, and kind decides what the container is. A nonzero
 * kind treats the receiver as a LazyListScope and adds every item in one call through
 * DocumentListLambda. Zero treats it as a LazyGridScope and adds one grid item per badge through
 * BadgeItemLambda. Both paths pass the same click callback.
 */
package app.challenges

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel

import kotlinx.collections.immutable.ImmutableList

import app.animation.BadgeItemLambda
import app.ui.screens2.DocumentListLambda

class BadgeListLambda(
    private val kind: Int,
    private val onItemClick: Function1<BadgeUiModel, Unit>,
    private val items: ImmutableList<BadgeUiModel>,
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        if (kind != 0) {
            // The receiver must match the kind, or this cast throws ClassCastException.
            val lazyListScope = obj as LazyListScope
            val challenges = items
            lazyListScope.items(count = challenges.size, itemContent = DocumentListLambda(challenges, onItemClick))
        } else {
            val lazyGridScope = obj as LazyGridScope
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val badge = iterator.next()
                // Each badge becomes its own grid entry, so five badges give five item calls.
                lazyGridScope.item(content = BadgeItemLambda(9, badge, onItemClick))
            }
        }
    }
}
