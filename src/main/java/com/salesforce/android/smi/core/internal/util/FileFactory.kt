package com.salesforce.android.smi.core.internal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.util.UUID
import java.util.logging.Logger

/**
 * Factory for creating, writing, and saving files.
 *
 * @property basePath The base path where files will be created and saved.
 */
internal class FileFactory(private val basePath: String, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * This logger is named by the class's simple name, so it sits outside the
     * com.salesforce.android.smi hierarchy that SMILogger configures.
     */
    private val logger: Logger = Logger.getLogger(TAG)

    /**
     * Creates a new file with the given [fileName] in the [basePath].
     *
     * @param fileName The name of the file to create.
     * @return The created [File] object.
     */
    suspend fun create(fileName: String): File = withContext(ioDispatcher) {
        File(basePath, fileName).apply {
            // Parent directories must exist first, or createNewFile throws IOException.
            parentFile?.mkdirs()
            // An existing file is left as is, so the returned File may already hold earlier
            // contents.
            createNewFile()
        }
    }

    /**
     * Saves the contents of an existing [sourceFile] to a new file in the [basePath].
     *
     * @param sourceFile The source [File] from which to read data.
     * @return The created [File] object containing the saved data.
     */
    suspend fun saveFile(sourceFile: File): File = withContext(ioDispatcher) {
        // The copy keeps the source's name, so any file of that name in basePath is replaced.
        sourceFile.copyTo(File(basePath, sourceFile.name), overwrite = true)
    }

    /**
     * Writes the content of the given [response] to a new file with the specified [fileName].
     * If no file name is specified a random UUID will be used instead.
     *
     * @param fileName The name of the file to write data to. Default is a random UUID.
     * @param response The [ResponseBody] containing the data to write.
     * @return The created [File] object containing the written data.
     */
    suspend fun writeToFile(fileName: String = UUID.randomUUID().toString(), response: ResponseBody): File = withContext(ioDispatcher) {
        // The default name is drawn on each call. A file with the same name is truncated and
        // rewritten.
        File(basePath, fileName).also { file ->
            file.parentFile?.mkdirs()
            // Both streams are closed even if the copy throws, which can leave a partly written
            // file.
            response.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            // Only shown when the logger's level allows FINE.
            logger.fine("Wrote ${file.length()} bytes to ${file.name}")
        }
    }

    companion object {
        val TAG = FileFactory::class.java.simpleName
    }
}
