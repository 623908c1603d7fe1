/*
 * Scans parser.a for frames written as "  at method(location)". Each frame is yielded as a pair:
 * the frame reformatted as a tab-indented line, and the text inside its parentheses.
 */
package anr.background

import com.instabug.bganr.r0_2
import java.util.regex.Pattern
import kotlin.sequences.SequenceScope

class StackTraceSequence(private val parser: r0_2) {

    suspend fun emitStackTraces(input: SequenceScope<Pair<String, String?>>) {
        val stackTraceMatcher =
            Pattern.compile(" {2}at (.*\\((.*)\\))").matcher(parser.a)

        // Any exception thrown while matching or yielding is caught here, which ends the sequence
        // early.
        runCatching {
            while (stackTraceMatcher.find()) {
                // For example, "  at a.B.c(B.java:10)" yields ("\t at a.B.c(B.java:10)\n",
                // "B.java:10").
                input.yield(
                    Pair(
                        String.format("\t at %s\n", stackTraceMatcher.group(1)),
                        stackTraceMatcher.group(2)
                    )
                )
            }
        }
    }

}
