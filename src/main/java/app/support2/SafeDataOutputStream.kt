/*
 * Writes nullable values using sentinels that SafeDataInputStream maps back to null.
 */
package app.support2

import com.velrifen.core.logger.Timberish

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlin.jvm.JvmOverloads

class SafeDataOutputStream(out: OutputStream) : DataOutputStream(out) {
    /**
     * Java callers also get a one-argument overload. An elseValue other than -1 is not read back
     * as null.
     */
    @JvmOverloads
    fun writeNullableInt(value: Int?, elseValue: Int = -1) {
        if (value == null) {
            writeInt(elseValue)
        } else {
            writeInt(value)
        }
    }

    fun writeNullableString(value: String?) {
        try {
            // A real string equal to "!NULL!" reads back as null.
            if (value == null) {
                writeUTF("!NULL!")
            } else {
                writeUTF(value)
            }
        } catch (ex: IOException) {
            // Write failures are only logged, and the caller is not told.
            Timberish.d(ex, false)
        }
    }

    fun writeNullableFloat(value: Float?) {
        if (value == null) {
            writeFloat(-1f)
        } else {
            writeFloat(value)
        }
    }

    companion object
}
