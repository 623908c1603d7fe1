package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Walks the assets on a paged [ConversationEntry], launches a per-asset coroutine to read
 * each file, and attaches the file already present in [fileResults] (or null) to the asset.
 */
class EntryFileAttacher(
    private val repository: ConversationEntryRepository,
    private val entry: ConversationEntry,
    private val fileResults: HashMap<String, Result<File?>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.getAssets(entry).forEach { asset ->
            scope.launch { FileAssetReader(repository, asset).invoke() }
            // Launched reads are not awaited, so this uses what fileResults holds now; a missing
            // id gives null until a later map emission remaps.
            asset.file = fileResults[asset.id]?.getData()
        }
    }
}
