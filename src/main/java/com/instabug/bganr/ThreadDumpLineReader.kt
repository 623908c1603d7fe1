package com.instabug.bganr

import androidx.annotation.VisibleForTesting
import java.io.InputStream

@VisibleForTesting
internal class ThreadDumpLineReader {
    private val buffer = StringBuilder()

    // A blank line ends a block: emit the buffered text and start a new one
    private suspend fun SequenceScope<String>.emitBufferedLine(line: String) {
        // Each blank line yields the buffer, so consecutive blank lines yield empty strings, and
        // text after the last blank line is never yielded.
        if (line.isBlank()) {
            yield(buffer.toString())
            buffer.clear()
        }
    }

    /**
     * Iterable once; useLines closes the reader when iteration ends.
     */
    fun readLines(stream: InputStream) =
        sequence {
            stream.bufferedReader().useLines { lines ->
                for (line in lines) {
                    emitBufferedLine(line)
                    if (line.isNotBlank()) buffer.append(line).append('\n')
                }
            }
        }.constrainOnce()
}
