/*
 * Opens the URL of a rich link item by starting a view intent for it.
 */
package com.salesforce.android.smi.ui

import android.content.Intent
import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import java.util.logging.Level

internal suspend fun ConversationFragment.openLink(item: LinkItem?) {
    // A null item opens nothing.
    item?.let {
        // A failure to parse the URL or start the activity is logged as a warning instead of
        // thrown.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Could not parse URI ${it.url}: ${e.cause}.")
        }
    }
}
