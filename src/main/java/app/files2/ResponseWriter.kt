/*
 * Streams an HTTP response body into a file made by the FileFactory, 4096 bytes at a time, through
 * a Sentry-instrumented output stream. The use block closes that stream even if a read or write
 * throws.
 */
package app.files2

import com.salesforce.android.smi.core.internal.util.FileFactory
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

class ResponseWriter(
    private val factory: FileFactory,
    private val fileName: String,
    private val body: ResponseBody
) {

    // Writes the response body to a file.
    suspend fun write(): File {
        val file = factory.create(fileName)
        val inputStream: InputStream = body.byteStream()

        SentryFileOutputStream.Factory.create(
            FileOutputStream(file),
            file
        ).use { fos ->

            val buffer = ByteArray(4096)

            var bytesRead: Int
            // read returns -1 only at end of stream, and it may fill less than the buffer, so only
            // bytesRead bytes are written.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                fos.write(buffer, 0, bytesRead)
            }
            fos.flush()
        }
        return file
    }
}
