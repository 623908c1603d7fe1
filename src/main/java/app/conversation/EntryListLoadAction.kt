/*
 * Finds the key just newer than the first flagged entry, passes it with b to a, then clears g and
 * wraps a's result as Success.
 */
package app.conversation

import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRemoteMediator

internal suspend fun ConversationEntryRemoteMediator.source(
    entryList: List<Pair<Long?, Boolean>>,
): Result<RemoteMediator.MediatorResult> {
    val sortedEntries = entryList.sortedByDescending { it.first }
    // Key of the entry just before the first flagged one, newest first
    val lastReadSequenceIndex = sortedEntries.indexOfFirst { it.second }
    // For example, keys 9, 5 and 3 with only 3 flagged give index 2 and next 5; with no flagged
    // entry, or the newest one flagged, next is null.
    val next = sortedEntries.getOrNull(lastReadSequenceIndex - 1)?.first
    val mediatorResult = a(
        next,
        b
    )
    // Reached only after a returns, so an exception from a leaves g unchanged.
    g = false
    return Result.Success(mediatorResult)
}
