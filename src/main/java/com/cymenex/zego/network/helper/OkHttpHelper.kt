/*
 * Downloads a file with a blocking OkHttp call on one of two injected clients and saves the body
 * as a PDF through FileHelper. Both public methods build a GET request and share executeAndSave.
 * That method closes the response on every path that obtained one and turns each outcome into an
 * Either. A non-2xx response becomes HttpError, a missing body becomes FileError.NotFound, and any
 * other exception becomes Other.
 */
package com.cymenex.zego.network.helper

import androidx.annotation.WorkerThread
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.domain.error.SimpleDomainException
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.di.BffOkHttpClient
import com.cymenex.zego.network.di.MonolithOkHttpClient
import java.io.File
import javax.inject.Inject
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpHelper @Inject constructor(
    @MonolithOkHttpClient private val monolithClient: OkHttpClient,
    @BffOkHttpClient private val bffClient: OkHttpClient,
    private val logger: Taqueria,
    private val fileHelper: FileHelper
) {

    /**
     * FileHelper reads the whole body stream before the response is closed, because closing first
     * would cut off the stream it copies from.
     */
    private fun executeAndSave(call: Call, fileName: String): Either<File, ErrorEntity> = try {
        val response = call.execute()

        if (response.isSuccessful) {
            val responseFile = response.body?.byteStream()

            // A null body throws SimpleDomainException, which the first catch turns into NotFound
            // with the message "File not found".
            if (responseFile != null) {
                val result = fileHelper.createOrReplacePdfFile(fileName, responseFile)
                response.close()
                result
            } else {
                response.close()
                throw SimpleDomainException("File not found")
            }
        } else {
            logger.error(
                tag = "${object {}}",
                message = "Exception in retrieving the file, response code=${response.code}"
            )
            response.close()
            // For example, a 404 response gives HttpError(404) without any file being written.
            Either.Error(ErrorEntity.HttpError(response.code))
        }
    } catch (simpleDomainException: SimpleDomainException) {
        logger.error(
            tag = "${object {}}",
            message = "Exception in retrieving the file, exception message=${simpleDomainException.message}"
        )
        Either.Error(
            ErrorEntity.FileError.NotFound(
                simpleDomainException,
                simpleDomainException.message
            )
        )
    } catch (exception: Exception) {
        // Failures from execute itself, such as I/O errors or a cancelled call, land here; no
        // response exists to close in that case.
        logger.error(
            tag = "${object {}}",
            message = "Exception in retrieving the file, exception message=${exception.message}"
        )

        Either.Error(
            ErrorEntity.Other(exception)
        )
    }

    @WorkerThread
    fun downloadAndSaveFile(fileUrl: String, fileNameToSave: String): Either<File, ErrorEntity> {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, and because
        // this happens outside executeAndSave's try, it reaches the caller.
        val request = Request.Builder().url(fileUrl).build()
        return executeAndSave(monolithClient.newCall(request), fileNameToSave)
    }

    @WorkerThread
    fun downloadAndSaveFileFromBFF(
        fileUrl: String,
        fileNameToSave: String
    ): Either<File, ErrorEntity> {
        // Same flow as downloadAndSaveFile, but the call goes through the BFF client.
        val request = Request.Builder().url(fileUrl).build()
        return executeAndSave(bffClient.newCall(request), fileNameToSave)
    }
}
