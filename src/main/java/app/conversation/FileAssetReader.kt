package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Body of the per-asset coroutine launched in [EntryFileAttacher] for each [FileAsset] on
 * a paged entry: reads the asset through the repository's file repository.
 */
class FileAssetReader(private val repository: ConversationEntryRepository, private val asset: FileAsset) {
    /**
     * The read result is dropped; EntryFileAttacher takes the file from the file-result map
     * instead.
     */
    suspend operator fun invoke() {
        repository.b.read(asset)
    }
}
