/*
 * Calls the repository's save with a null first argument and false, returning its result
 * unchanged.
 */
package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository

internal class ConversationEntrySaveContinuation(private val repository: ConversationEntryRepository) {
    suspend fun run(): Any? = repository.save(null, false)
}
