/*
 * A FileFilter whose constructor index picks one rule: exact names for 0 and 2, a directory name
 * for 1, and name suffixes for 3 to 5 and any other index.
 */
package anr.background

import java.io.File
import java.io.FileFilter

// The index selects which file name (or suffix) is accepted.
class CrashFileFilter(private val index: Int) : FileFilter {

    override fun accept(pathname: File): Boolean =
        when (index) {
            0 -> { pathname.name == "trace-bl.txt" }
            // Only index 1 also requires a directory, so a plain file named bg_anr is rejected.
            1 -> { pathname.isDirectory && pathname.name == "bg_anr" }
            2 -> { pathname.name == "trace-vld.txt" }
            // Suffix checks look only at the name's end: "a-sst" passes, "a-sst.txt" fails.
            3 -> { pathname.name.endsWith("-sst") }
            4 -> { pathname.name.endsWith("-vld") }
            5 -> { pathname.name.endsWith("-osd") }
            else -> { pathname.name.endsWith("-bl") }
        }

}
