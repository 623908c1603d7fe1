/*
 * Shared provider that builds a new Handler on each call, bound to the looper obtained from k_2.
 */
package app.pixelcopy

import android.os.Handler
import com.instabug.library.instacapture.screenshot.pixelcopy.k_2

internal class PixelCopyHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(k_2.a(k_2.a).looper)
    }

    companion object {
        @JvmStatic
        val instance = PixelCopyHandlerProvider()
    }
}
