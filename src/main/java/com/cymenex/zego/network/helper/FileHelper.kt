/*
 * Writes a stream as a PDF inside a "documents" folder under the app's files directory, and can
 * empty that folder. createOrReplacePdfFile checks that the files directory exists, then delegates
 * to saveDocument. Any exception is logged and returned as Either.Error, with
 * FileNotFoundException becoming FileError.NotFound and anything else becoming Other. The name
 * gets ".pdf" appended, so saving the same name again overwrites the earlier file.
 */
package com.cymenex.zego.network.helper

import android.content.Context
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class FileHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logger: Taqueria
) {

    private val tag = "FileHelper"

    /**
     * Saves a file in the app private storage with the relative file name
     */
    private fun saveDocument(stream: InputStream, fileName: String): File {
        // This is the same folder that deleteDocuments clears.
        val outputDirectory = File(context.filesDir.absolutePath, "documents")
        if (!outputDirectory.exists()) {
            // The result of mkdirs is not checked; if the folder still can't be made, opening the
            // output stream throws FileNotFoundException, which the caller maps to NotFound.
            outputDirectory.mkdirs()
        }
        // For example, the name "policy" becomes documents/policy.pdf, and FileOutputStream
        // truncates any existing file at that path.
        val outputFile = File(outputDirectory.absolutePath, fileName.plus(".pdf"))
        val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile)
        // use closes only the output stream; the input stream is left to the caller.
        outputStream.use { stream.copyTo(it) }
        return File(outputFile.absolutePath)
    }

    /**
     * Creates the PDF file in a safe location of the device
     */
    fun createOrReplacePdfFile(name: String, content: InputStream): Either<File, ErrorEntity> {
        return try {
            if (context.filesDir == null) {
                throw FileNotFoundException("Impossible to find the file dir when creating $name file")
            }

            val file = saveDocument(content, name)
            Either.Success(file)
        } catch (fileNotFound: FileNotFoundException) {
            logger.error(tag, "Exception $fileNotFound when trying to create the file $name: ${fileNotFound.message}", fileNotFound)
            Either.Error(ErrorEntity.FileError.NotFound(fileNotFound, "Exception when trying to create the file $name"))
        } catch (e: Exception) {
            logger.error(tag, "Exception $e when trying to create the file $name: ${e.message}", e)
            Either.Error(ErrorEntity.Other(e))
        }
    }

    fun deleteDocuments() {
        // Only direct children are deleted; if the folder is missing, listFiles returns null and
        // nothing happens.
        val directory = File(context.filesDir.absolutePath, "documents")
        val files = directory.listFiles()
        files?.forEach {
            it.delete()
        }
    }
}
