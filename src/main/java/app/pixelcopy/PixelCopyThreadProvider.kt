/*
 * Shared provider whose every call creates a new HandlerThread named PixelCopy and starts it
 * before returning it.
 */
package app.pixelcopy

import android.os.HandlerThread

internal class PixelCopyThreadProvider : () -> HandlerThread {
    override fun invoke(): HandlerThread {
        return HandlerThread("PixelCopy").apply { start() }
    }

    companion object {
        @JvmStatic
        val instance = PixelCopyThreadProvider()
    }
}
