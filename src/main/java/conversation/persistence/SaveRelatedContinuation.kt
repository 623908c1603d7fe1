/*
 * Suspending shorthand that calls saveRelated on the DAO with two nulls.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao

suspend fun ConversationEntryRepositoryDao.saveRelated() = saveRelated(
    null,
    null,
)
