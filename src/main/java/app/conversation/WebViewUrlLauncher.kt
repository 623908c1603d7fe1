/*
 * Starts a background update of a web view URL for a conversation entry, but only when the entry's
 * c.e object exists and its g field is still null.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchWebViewUrlUpdate(
    entryWithRelated: DatabaseConversationEntryWithRelated,
    repository: ConversationEntryRepository,
) = entryWithRelated.c?.e?.let { webView ->
    if (webView.g == null) {
        // The coroutine runs in the receiver scope, so the update stops if that scope is
        // cancelled.
        launch {
            val formattedUrl = repository.getFormattedUrl(webView)
            // A null formatted URL leaves the stored record untouched.
            if (formattedUrl != null) {
                repository.e.updateWebViewURL(webView.a, formattedUrl)
            }
        }
    }
}
