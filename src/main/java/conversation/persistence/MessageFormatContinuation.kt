/*
 * Suspending shorthand that calls a on the DAO with two nulls.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao

suspend fun ConversationEntryRepositoryDao.messageFormat() = a(
    null,
    null,
)
