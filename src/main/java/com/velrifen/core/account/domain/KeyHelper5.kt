/*
 * Encrypts and decrypts strings with an AES-256 GCM key kept in the Android key store under a
 * fixed alias, and creates the key on first use. encrypt lets the cipher pick a random IV and
 * returns Base64 of a one-byte IV length, the IV, and the ciphertext with its tag. decrypt
 * reverses that layout and rebuilds the GCM spec from the stored IV. Both paths share one lazily
 * created Cipher and reinitialize it on every call, so calls on one instance must not overlap
 * across threads.
 */
package com.velrifen.core.account.domain

import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.Keep
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.utils.ExcludeGenerated
import java.security.Key
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

@Keep
class KeyHelper5
@Inject
constructor(
    private val log: AbstractLogEventTree,
) {
    fun decrypt(encrypted: String): String {
        // Expects the Base64 text produced by encrypt; the bytes are converted with Kotlin's UTF-8
        // default on both sides.
        val decode = decrypt(encrypted.toByteArray())
        return String(decode)
    }

    fun encrypt(input: String): String {
        return encrypt(input.toByteArray())
    }

    private fun encrypt(input: ByteArray): String {
        val key = getAESKeyFromKS()

        try {
            // No IV is passed because the key requires randomized encryption, so the cipher
            // generates a fresh IV that is read back from cipher.iv after doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: Exception) {
            log.e(e, "Exception initiating cypher, key", true)
            throw e
        }
        // Elapsed times are logged in microseconds, that is nanoseconds divided by 1000.
        var time = SystemClock.elapsedRealtimeNanos()
        var encodedBytes = cipher.doFinal(input)
        log.i(TAG, "IV: ${Base64.encodeToString(cipher.iv, Base64.DEFAULT)}", true)
        log.i(TAG, "time spent in encrypting: ${(SystemClock.elapsedRealtimeNanos() - time) / 1000}", true)
        time = SystemClock.elapsedRealtimeNanos()
        val string = appendIV(encodedBytes, cipher.iv)
        log.i(TAG, "time spent in decoding: ${(SystemClock.elapsedRealtimeNanos() - time) / 1000}", true)
        return string
    }

    private fun decrypt(encrypted: ByteArray): ByteArray {
        val decodedValueIncludingIV = Base64.decode(encrypted, Base64.DEFAULT)

        // First byte holds the IV length, followed by the IV and the ciphertext
        val ivSize = decodedValueIncludingIV[0]
        // ivSize is a Byte added to Int offsets; with a 12-byte IV, the IV is bytes 1..12 and the
        // ciphertext starts at index 13.
        val iv = copyOfRange(decodedValueIncludingIV, 1, 1 + ivSize)
        val decodedValue = copyOfRange(decodedValueIncludingIV, 1 + ivSize, decodedValueIncludingIV.size)
        // 128 is the GCM tag length in bits; doFinal throws if the tag does not verify, for
        // example with altered data.
        cipher.init(Cipher.DECRYPT_MODE, getAESKeyFromKS(), GCMParameterSpec(128, iv))
        try {
            return cipher.doFinal(decodedValue)
        } catch (e: Exception) {
            log.e(
                TAG,
                "decodedValueIncludingIV: ${decodedValueIncludingIV.contentToString()}" +
                        " IVsize: ${ivSize} IV: ${iv.contentToString()} decodedValue:  ${decodedValue.contentToString()}",
                true,
            )
            throw e
        }
    }

    /**
     * Builds [IV length][IV][ciphertext] and returns it Base64-encoded.
     */
    @ExcludeGenerated
    private fun appendIV(
        encodedBytes: ByteArray,
        iv: ByteArray,
    ): String {
        val ivSize = iv.size.toByte()
        // Example: a 12-byte IV and 20 ciphertext bytes give 33 bytes, with 12 at index 0, the IV
        // at 1..12, and the ciphertext from 13.
        val full = ByteArray(iv.size + 1 + encodedBytes.size)

        full[0] = ivSize
        iv.copyInto(
            destination = full,
            destinationOffset = 1,
            startIndex = 0,
            endIndex = iv.size,
        )
        encodedBytes.copyInto(
            destination = full,
            destinationOffset = iv.size + 1,
            startIndex = 0,
            endIndex = encodedBytes.size,
        )
        return Base64.encodeToString(full, Base64.DEFAULT)
    }

    private fun copyOfRange(
        bytes: ByteArray,
        from: Int,
        to: Int,
    ): ByteArray = bytes.copyOfRange(from, to)

    /**
     * Android key store, with the AES key generated on first access if it is missing.
     */
    val keyStore: KeyStore by lazy {
        KeyStore.getInstance(AndroidKeyStore).apply {
            load(null)
            // The key is generated only when the alias is missing, so an existing key is reused
            // across app runs.
            if (!containsAlias(KEYSTORE_ALIAS)) {
                val keyGenerator =
                    KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        AndroidKeyStore,
                    )
                keyGenerator.init(buildKeyGenParameterSpec())
                keyGenerator.generateKey()
            }
        }
    }

    /**
     * Reads the AES key from the key store, retrying up to 15 times on [UnrecoverableKeyException].
     */
    private fun getAESKeyFromKS(
        counter: Int = 0
    ): Key {
        // Each retry reloads the store and recurses with counter plus 1, so the fifteenth failed
        // attempt rethrows.
        this.keyStore.load(null)
        try {
            return keyStore.getKey(KEYSTORE_ALIAS, null)
        } catch (e: UnrecoverableKeyException){
            log.d(TAG, "UnrecoverableKeyException, counter: ${counter + 1}", true)
            if(counter + 1 >= 15) {
                throw e
            } else {
                return getAESKeyFromKS(counter + 1)
            }
        }

    }

    @ExcludeGenerated
    companion object {
        private const val KEYSTORE_ALIAS = "VELRIFEN_ENCRYPTION_KEY4"
        private const val AES_MODE_M = "AES/GCM/NoPadding"
        private const val AndroidKeyStore = "AndroidKeyStore"

        private const val TAG = "KeyHelper"

        /**
         * Limits the 256-bit key to encrypt and decrypt in GCM with no padding, which must stay
         * consistent with AES_MODE_M for the cipher to accept it.
         */
        fun buildKeyGenParameterSpec(): KeyGenParameterSpec =
            KeyGenParameterSpec
                .Builder(
                    KEYSTORE_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .setKeySize(256)
                .build()
    }

    private val cipher: Cipher by lazy {
        Cipher.getInstance(AES_MODE_M)
    }
}
