/*
 * Uploads one local file to a blob URI with a single synchronous HTTP PUT carrying the block-blob
 * header, and reports the outcome to an optional OperationCompleted callback. uploadFile is the
 * entry point. It counts the attempt through VelrifenMobileService.trackSyncCount, skips empty
 * files, then runs executeUpload followed by handleUploadResponse, and turns exceptions into
 * failure callbacks. Its Boolean return matches the success flag given to the callback whenever
 * one is set.
 */
package com.velrifen.core.network

import androidx.annotation.VisibleForTesting
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.squareup.okhttp.HttpUrl
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.Request
import com.squareup.okhttp.RequestBody
import com.squareup.okhttp.Response
import app.network2.ErrorLogger
import app.network2.HttpClientFactory
import app.support2.AppState
import app.support2.AppUtils
import java.io.File
import java.io.IOException
import java.net.URI

class AzureUploader(
    private val uri: URI,
    private val file: File,
    private var callback: OperationCompleted?
) {
    companion object {
        private val loggingEnabled = false
    }

    constructor(uri: URI, filePath: String, callback: OperationCompleted?) : this(uri, File(filePath), callback)

    init {
        if (loggingEnabled) {
            Timberish.i("AzureUploader", "Creating uploader with uri $uri")
        }
    }

    /**
     * Blocks the calling thread until the server answers; network failures surface as IOException,
     * which uploadFile catches.
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun executeUpload(): Response =
        HttpClientFactory().createOkHttpClient().newCall(
            Request.Builder()
                .url(HttpUrl.get(uri))
                .addHeader("X-Ms-Blob-Type", "BlockBlob")
                .put(RequestBody.create(MediaType.parse(""), file))
                .build()
        ).execute()

    @VisibleForTesting
    fun handleUploadResponse(response: Response, startTime: Long): Boolean {
        val elapsed = System.currentTimeMillis() - startTime
        Timberish.i(
            "AzureUploader",
            "Upload attempt of ${response.request().url()} finished, " +
                "success? ${response.isSuccessful}, call took ${elapsed}ms, ${VelrifenMobileService.describePool(null)}"
        )

        // A non-2xx response becomes failure code 19 carrying the server's message; success
        // reports code -1 with no exception.
        return if (!response.isSuccessful) {
            val ex = Exception(response.message())
            Timberish.e(ex)
            callback?.onCompleted(false, 19, ex)
            false
        } else {
            callback?.onCompleted(true, -1, null)
            true
        }
    }

    fun uploadFile(): Boolean =
        try {
            VelrifenMobileService.trackSyncCount(AppState.context, file.name, "uploadFile", true)
            // File.length() is 0 both for an empty file and for a missing one, so neither sends a
            // request; both report code 19 with no exception.
            if (file.length() != 0L) {
                Timberish.i("AzureUploader", "Uploading ${file.name}, size in bytes:${file.length()}")
                val start = System.currentTimeMillis()
                handleUploadResponse(executeUpload(), start)
            } else {
                callback?.onCompleted(false, 19, null)
                false
            }
        } catch (e: IOException) {
            ErrorLogger.logException(e, "IOException")
            // Retryable I/O failures report code 1 and all others report 19, so the callback can
            // tell them apart.
            if (com.velrifen.core.util_private.Utils.isRetryableException(e, false)) {
                callback?.onCompleted(false, 1, e)
            } else {
                callback?.onCompleted(false, 19, e)
            }
            false
        } catch (e: Exception) {
            Timberish.w(e, "Exception in uploadFile: " + e.message, logToFile = true)
            callback?.onCompleted(false, 19, e)
            false
        }
}
