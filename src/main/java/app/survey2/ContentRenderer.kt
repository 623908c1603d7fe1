/*
 * Chooses one of three composables from kind and gives each the same title and click handler;
 * renderContent has to be called from inside a composition.
 */
package app.survey2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zego.design.compose.survey.SurveyFinishPage
import com.cymenex.zego.feature.policies.presentation.ui.CardButton
import com.cymenex.zego.feature.settings.presentation.SettingsButtonListItem

internal class ContentRenderer(
    private val title: String,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // the return callback is remembered per click handler
                val onReturn = remember(onClick) { { onClick() } }
                SurveyFinishPage(title = title, onReturn = onReturn)
            }
            // Kind 1 gets a card button; every other value except 0, such as 5 or -1, falls
            // through to the settings list item.
            1 -> CardButton(text = title, onClick = onClick)
            else -> SettingsButtonListItem(label = title, onClick = onClick)
        }
    }
}
