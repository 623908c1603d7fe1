/*
 * Chooses which list composable displays the given item ids, passing each one the same onSelect
 * callback. Kind 0 shows TopicList and kind 1 shows SettingsBanners.
 */
package app.help

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.help.TopicList
import com.cymenex.zego.feature.settings.presentation.SettingsBanners
import com.cymenex.zego.feature.minevia.link.MineViaList

/**
 * Any kind other than 0 or 1, negatives included, falls through to MineViaList.
 */
class ScreenContentLambda(
    val kind: Int,
    val items: List<Int>,
    val onSelect: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() = when (kind) {
        0    -> TopicList(items, onSelect)
        1    -> SettingsBanners(items, onSelect)
        else -> MineViaList(items, onSelect)
    }
}
