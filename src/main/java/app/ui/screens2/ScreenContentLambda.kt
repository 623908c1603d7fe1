/*
 * Builds one composable from a variant, an index, an untyped data value and a callback: variant 0
 * or 1 shows a list item with data as its text, and any other variant shows the work provider
 * screen with data as its view model.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.documents.presentation.ui.DocumentListItem
import com.cymenex.zego.feature.settings.presentation.SettingsListItem
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsScreen
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel

// Renders a document item, a settings item or the work provider details screen, picked by variant
class ScreenContentLambda(
    private val variant: Int,
    private val index: Int,
    private val data: Any?,
    private val action: () -> Unit,
) {
    @Composable
    fun renderContent() {
        // data must be a String for variants 0 and 1 and a WorkProviderDetailsViewModel otherwise,
        // or the cast throws.
        when (variant) {
            0 -> DocumentListItem(
                index,
                data as String,
                action,
            )
            1 -> SettingsListItem(
                index,
                data as String,
                action,
            )
            else -> WorkProviderDetailsScreen(
                data as WorkProviderDetailsViewModel,
                index,
                action,
            )
        }
    }
}
