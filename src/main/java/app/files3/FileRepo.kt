/*
 * Base for repositories that find the oldest file by a timestamp held in its name. Subclasses
 * supply listFiles and the index of the timestamp among the dot-separated name parts, and
 * getMinTimestamp combines the two.
 */
package app.files3

import android.content.Context
import com.velrifen.core.logger.Timberish
import java.io.File

abstract class FileRepo(val context: Context) {

    abstract fun listFiles() : Array<File>

    abstract fun getTimestampPosition(splitFileName: List<String>) : Int

    fun getTimestampFromFileName(file: File) : Long {
        val splitFileName = file.name.split(".")
        val timestampPosition = getTimestampPosition(splitFileName)
        val timestampString = if (timestampPosition < splitFileName.size) splitFileName[timestampPosition] else null
        // An out-of-range index or non-numeric text is logged and mapped to Long.MAX_VALUE, so a
        // bad name never wins the minimum. For example, "a.b.123.log" with position 2 yields 123.
        return timestampString?.toLongOrNull() ?: run {
            Timberish.Forest.captureLogEvent("Exception in getTimestampFromFileName, incoming string: $timestampString, fileName: ${file.name}, timestamp position: $timestampPosition")
            Long.MAX_VALUE
        }
    }

    /**
     * An empty list skips the reduce, which would throw on no elements, and returns
     * Long.MAX_VALUE.
     */
    fun getMinTimestamp() : Long = listFiles()
        .takeIf { it.isNotEmpty() } ?.map {getTimestampFromFileName(it)}
        ?.reduce { acc, timestamp -> acc.coerceAtMost(timestamp) }
        ?: Long.MAX_VALUE
}
