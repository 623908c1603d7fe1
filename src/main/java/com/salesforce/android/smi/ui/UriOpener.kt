/*
 * Opens a URI with a view intent and logs a warning when starting the activity fails.
 */
package com.salesforce.android.smi.ui

import android.content.Intent
import android.net.Uri
import java.util.logging.Level

internal suspend fun ConversationFragment.openUri(uri: Uri?) {
    // A null URI does nothing.
    uri?.let {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, it))
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Could not start intent for URI $it: ${e.cause}.")
        }
    }
}
