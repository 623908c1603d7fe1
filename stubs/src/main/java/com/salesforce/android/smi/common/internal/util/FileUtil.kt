// Stand-in for the in-app messaging SDK's FileUtil (not served): the folder that holds messaging files
// (camera captures, downloaded attachments) under the app's files folder.
package com.salesforce.android.smi.common.internal.util

import android.content.Context
import java.io.File

object FileUtil {
    fun getMessagingFilesPath(context: Context): File = File(context.filesDir, "smi")

    fun createDirectory(context: Context): Boolean = getMessagingFilesPath(context).let { it.isDirectory || it.mkdirs() }
}
