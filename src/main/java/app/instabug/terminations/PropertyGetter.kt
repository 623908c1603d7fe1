/*
 * Reads one property of a stored receiver picked by id: appCtx of a d_2 for 0, otherwise
 * fileDirectory of a FileCacheDirectory.
 */
package app.instabug.terminations

import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.terminations.di.d_2

class PropertyGetter(private val receiver: Any, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> (receiver as d_2).appCtx
        else -> (receiver as FileCacheDirectory).fileDirectory
    }
}
