/*
 * Downloads the document from its URL under the title from getTitle, and passes each emitted
 * result to a collector built from this view model.
 */
package app.policies.coroutines

import androidx.activity.p_2
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel

internal suspend fun PolicyDocumentsViewModel.downloadDocument(document: PolicyDocument) {
    downloadDocumentUseCase
        .downloadDocument(document.url, getTitle(document))
        .collect(p_2(this, 14))
}
