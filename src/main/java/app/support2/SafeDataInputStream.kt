/*
 * Reads values in the layout SafeDataOutputStream writes, turning its sentinels back into null.
 */
package app.support2

import com.velrifen.core.logger.Timberish

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class SafeDataInputStream(iss: InputStream) : DataInputStream(iss) {
    // -1 stands for a null value
    fun readNullableInt(): Int? {
        val value = readInt()
        if (value == -1) {
            return null
        }

        return value
    }

    // Any negative value stands for a null value
    fun readNullableFloat(): Float? {
        val value = readFloat()
        // A genuine negative float therefore reads as null, while NaN fails the comparison and is
        // returned.
        if (value < 0) {
            return null
        }

        return value
    }

    fun readNullableString(): String? {
        try {
            val value = readUTF()
            if (value == "!NULL!") {
                return null
            }

            return value
        } catch (ex: IOException) {
            Timberish.d(ex, false)
        }

        return null
    }
}
