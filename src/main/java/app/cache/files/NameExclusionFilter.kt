package app.cache.files

import com.instabug.commons.caching.h_2
import java.io.File
import java.io.FileFilter

// Accepts every file except the one whose name equals the cache's d
class NameExclusionFilter(
    private val cache: h_2,
    private val mode: Int,
) : FileFilter {
    /**
     * The comparison is exact and case-sensitive, and cache.d is read on each call.
     */
    override fun accept(file: File): Boolean = when (mode) {
        0 -> file.name != cache.d
        else -> file.name != cache.d
    }
}
