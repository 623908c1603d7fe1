package anr.background

import com.instabug.terminations.p_2
import java.io.File

// Index 0 appends a line to a StringBuilder, any other index validates an old detection file.
class AppendLineReference<T>(private val receiver: T, private val index: Int) : (Any?) -> Unit {

    /**
     * The receiver and input must fit the chosen branch, or the cast throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (index) {
            // appendLine adds a newline after each line.
            0 -> {
                (receiver as StringBuilder).appendLine(input as String)
            }
            else -> {
                (receiver as p_2).validateOldDetection(input as File)
            }
        }

    }

}
