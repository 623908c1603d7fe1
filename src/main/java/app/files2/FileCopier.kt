/*
 * Copies a source file into storage from a FileFactory, and skips the work when a file of that
 * name already exists there. Both ends open as Sentry-instrumented streams, and their channels do
 * the transfer. A failed transfer is logged through the factory.
 */
package app.files2

import com.salesforce.android.smi.core.internal.util.FileFactory
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.util.logging.Level

class FileCopier(
    private val factory: FileFactory,
    private val file: File
) {

    // Copies the file into the factory's storage unless a copy already exists; returns the source file.
    suspend fun copy(): File {
        val copy = factory.create(file.name)

        // The check goes by name only, so an existing file with that name is kept as it is and
        // never overwritten.
        if (!copy.exists()) {
            copy.createNewFile()

            val source = SentryFileInputStream.Factory.create(file.inputStream(), file).channel
            val destination =
                SentryFileOutputStream.Factory.create(copy.outputStream(), copy).channel

            try {
                try {
                    source.transferTo(0, source.size(), destination)
                } catch (ex: Exception ) {
                    factory.c.log(Level.WARNING, "Failed to save file: ${ex.message}")
                    // This removes the partial copy, because on the next call the exists check
                    // would otherwise take it as complete.
                    copy.delete()
                }
            } finally {
                source?.close()
                destination?.close()
            }
        }

        return file
    }
}
