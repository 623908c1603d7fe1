/*
 * Builds a chooser for opening a local file in another app. The file is exposed through a
 * FileProvider content URI, and the receiving app is granted read access.
 */
package com.cymenex.zego.infrastructure.intents

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.cymenex.zego.R
import java.io.File

fun openFileChooser(
    context: Context,
    file: File,
    title: String = context.getString(R.string.open_file_chooser_title)
): Intent {
    // The MIME type comes from the path's extension. An unrecognized extension yields null, which
    // leaves the type unset.
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

    val viewFileIntent =
        Intent(Intent.ACTION_VIEW).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths
            // configured for this provider authority.
            setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "com.cymenex.zego.provider",
                    file
                ),
                mimeType
            )
            // Without this flag, the receiving app cannot read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    return Intent.createChooser(viewFileIntent, title)
}
