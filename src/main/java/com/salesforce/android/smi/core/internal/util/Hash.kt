/*
 * Hashes a string's UTF-8 bytes with SHA-256 or SHA-512 and returns the digest as lowercase hex,
 * two characters per byte.
 */
package com.salesforce.android.smi.core.internal.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object Hash {
    private val hexDigits = "0123456789abcdef".toCharArray()

    @Suppress("TooGenericExceptionCaught")
    private fun hash(key: String, algorithm: String): String = try {
        MessageDigest.getInstance(algorithm).run {
            update(key.toByteArray(StandardCharsets.UTF_8))
            digest().run {
                val hexString = CharArray(size * 2)

                for (i in indices) {
                    // Masking with 0xFF maps signed bytes to 0..255, so byte -1 becomes 255 and is
                    // written "ff".
                    val value: Int = this[i].toInt() and 0xFF
                    hexString[i * 2] =
                        hexDigits[value ushr 4]
                    hexString[i * 2 + 1] =
                        hexDigits[value and 0x0F]
                }
                String(hexString)
            }
        }
    } catch (e: Exception) {
        // Any failure is rethrown as ArithmeticException carrying only the original message.
        throw ArithmeticException(e.message)
    }

    fun sha256(input: String) = hash(input, "SHA-256")
    fun sha512(input: String) = hash(input, "SHA-512")
}
