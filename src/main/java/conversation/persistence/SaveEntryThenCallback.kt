/*
 * Awaits save, then the callback, and returns the saved id; the callback runs only if save returns
 * normally.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

suspend fun ConversationEntryRepositoryDao.entryThenCallback(
    entry: ConversationEntry,
    isNew: Boolean,
    callback: suspend () -> Unit,
): String = save(entry, isNew).also { callback() }
