package app.conversation

import com.salesforce.android.smi.core.internal.data.repository.FileRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

import java.io.File

/**
 * Returns the file created for the name of [asset] if it already exists; otherwise saves the asset's own file,
 * if it has one.
 */
internal class SaveFileAssetLambda(private val repository: FileRepository, private val asset: FileAsset) {
    suspend fun run(): File? {
        val file = asset.file
        // A file that already exists for the name takes priority over saving the asset's file.
        val fileToReturn = repository.b.create(asset.name).let {
            if (it.exists()) it else null
        }

        // Null only when nothing exists for the name and the asset has no file of its own.
        return fileToReturn ?: file?.let { repository.b.saveFile(it) }
    }
}
