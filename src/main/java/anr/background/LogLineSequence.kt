/*
 * Reads the stream line by line, skips lines before the DALVIK THREADS header, drops the header,
 * and stops before the first "----- end N -----" line. It appends each remaining line to store.a,
 * then hands it to m0_2.a.
 */
package anr.background

import com.instabug.bganr.m0_2
import java.io.InputStream
import kotlin.sequences.SequenceScope

class LogLineSequence(
    private val stream: InputStream,
    private val store: m0_2
) {

    suspend fun emitLines(input: SequenceScope<String>) {
        // The sequence is consumed inside use, so the reader and the stream are closed once it
        // ends or throws.
        stream.bufferedReader().use { reader ->
            reader.lineSequence()
                .dropWhile(NotDalvikThreadsFilter())
                .takeWhile(NotEndMarkerFilter())
                .filterNot(DalvikThreadsMatcher())
                .onEach(AppendLineReference(store.a, 0))
                .forEach { line -> m0_2.a(store, input, line) }
        }
    }

}
