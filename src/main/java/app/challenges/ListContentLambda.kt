/*
 * Picks the composable that lays out the badge items. A nonzero kind renders them with
 * DocumentsList, and zero renders them with BadgeList. Both receive the same items and click
 * callback.
 */
package app.challenges

import androidx.compose.runtime.Composable

import com.cymenex.zego.feature.challenges.presentation.ui.BadgeList
import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import com.cymenex.zego.feature.documents.presentation.ui.DocumentsList

import kotlinx.collections.immutable.ImmutableList

class ListContentLambda(
    private val items: ImmutableList<BadgeUiModel>,
    private val onItemClick: Function1<BadgeUiModel, Unit>,
    private val changedBits: Int,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // For example, kind 1 takes the DocumentsList branch even though the items are
        // BadgeUiModel values.
        if (kind != 0) {
            DocumentsList(items, onItemClick)
        } else {
            BadgeList(items, onItemClick)
        }
    }
}
