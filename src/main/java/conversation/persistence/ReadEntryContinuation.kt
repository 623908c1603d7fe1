/*
 * Suspending shorthand that calls read on the DAO with null.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao

suspend fun ConversationEntryRepositoryDao.readEntry() = read(
    null,
)
