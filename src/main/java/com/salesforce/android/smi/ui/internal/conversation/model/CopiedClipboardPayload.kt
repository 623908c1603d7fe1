/*
 * Sealed payload for copied content: plain text, an image file, or a URL, each in its own
 * subclass.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import java.io.File

internal sealed class CopiedClipboardPayload {
    class Text(val text: String) : CopiedClipboardPayload()
    class Image(val file: File) : CopiedClipboardPayload()
    class UrlPreview(val url: String) : CopiedClipboardPayload()
}
