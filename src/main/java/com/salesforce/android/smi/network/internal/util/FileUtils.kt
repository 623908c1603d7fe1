/*
 * Reads a whole file into memory through a Sentry-instrumented stream, turning any read failure
 * into a logged warning and a null result.
 */
package com.salesforce.android.smi.network.internal.util

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

internal object FileUtils {
    val TAG: String
        get() = "com.salesforce.android.smi.network.internal.util.FileUtils"

    @JvmField
    val logger: Logger = Logger.getLogger(FileUtils::class.java.name)

    @Throws(IOException::class)
    fun readFileToByteArray(f: File?): ByteArray? {
        var inputStream: FileInputStream? = null
        // The buffer is sized from the file's length at call time; a null file leaves it null.
        val bytes: ByteArray? = f?.let { ByteArray(it.length().toInt()) }

        try {
            inputStream = SentryFileInputStream.Factory.create(FileInputStream(f), f)
            // readFully must fill the entire buffer, so a file that shrank since sizing throws,
            // which ends in a null return.
            DataInputStream(inputStream).readFully(bytes)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "File could not be read: ${e.message}.")
            return null
        } finally {
            inputStream?.close()
        }
        return bytes
    }
}
