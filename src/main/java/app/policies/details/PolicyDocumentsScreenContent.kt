/*
 * Lays out grouped policy documents as one scrolling list, where each group adds a header item
 * followed by one item per document, all sharing one click callback.
 */
package app.policies.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentItem
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsState

internal class PolicyDocumentsScreenContent(
    private val state: PolicyDocumentsState,
    private val onClick: (PolicyDocument) -> Unit,
) {
    @Composable
    fun render() {
        // Sides and bottom get 16dp padding but the top gets none; each group header's spacer
        // supplies the gap above instead.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        ) {
            // Groups are flattened in order into list items: two groups of three documents give 2
            // headers plus 6 documents, 8 items in all. A group with no documents still gets its
            // header.
            state.documents.forEach { group ->
                // Group header: spacing followed by the group's title.
                item {
                    Spacer(Modifier.size(16.dp))
                    ZegoText(group.title.resolve(), style = ZegoTheme.typography.heading)
                }
                // No keys are given, so these items are identified by their position in the list.
                items(group.documents) { document ->
                    PolicyDocumentItem(document, onClick)
                }
            }
        }
    }
}
