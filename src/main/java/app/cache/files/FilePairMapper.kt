/*
 * Pairs each file with the possibly null value h_2.f.b returns for it.
 */
package app.cache.files

import com.instabug.commons.caching.h_2
import java.io.File

object FilePairMapper : (File) -> Pair<File, File?> {
    override fun invoke(file: File): Pair<File, File?> {
        return file to h_2.f.b(file)
    }
}
