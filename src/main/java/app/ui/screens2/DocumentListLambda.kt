/*
 * Invoked once per list index: it looks up the document at that index, draws it as an item with
 * the PDF icon and its label, and passes the document to onClick when the item is tapped.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R
import com.cymenex.zego.feature.documents.presentation.ui.DocumentListItem
import com.cymenex.zego.feature.documents.presentation.ui.UiDocument
import kotlinx.collections.immutable.ImmutableList

// Item content of the documents lazy list: a PDF entry followed by a spacer
class DocumentListLambda(
    private val docs: ImmutableList<UiDocument>,
    private val onClick: (UiDocument) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(docIndex: Int) {
        // docIndex must lie within docs, or this lookup throws.
        val item = docs[docIndex]
        DocumentListItem(
            R.drawable.ic_pdf,
            item.label,
            { onClick(docs[docIndex]) },
        )
        // The gap follows every item, the last one included.
        Spacer(Modifier.height(ZegoTheme.spacing.itemGap))
    }
}
