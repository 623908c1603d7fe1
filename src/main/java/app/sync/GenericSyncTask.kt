/*
 * Uploads stored sync files whose names start with today's date digits and filePattern, posting
 * each file's JSON to apiAddress. runSync lists files through listFiles, checks each name's form,
 * parses the text with Gson and starts a client call with a FileUploadCallback. A per-file lock
 * from mayLock gates each upload. The failure paths in this method call unlock; a call that starts
 * without error does not unlock here.
 */
package app.sync

import android.content.Context
import app.network2.ErrorLogger
import app.network2.FileListing
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.sync2.FileUploadCallback
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.ServerManager
import com.google.gson.GsonBuilder
import java.io.File
import java.util.Calendar

/** sync files matching filePattern to apiAddress */
class GenericSyncTask(
    context: Context, tag: String,
    private val apiAddress: String, val filePattern: String,
    private val mustHaveUser: Boolean = false,
    private val renameAfter: Boolean = false)
    : BaseSyncTask(context, tag) {

    override fun runSync(constraints: SyncConstraints) {
        val context = this.context

        var user = VelrifenUser.getUser(context, true)

        // When mustHaveUser is set and nobody is logged in, nothing is listed or sent, and
        // callbacks get failure with cause 7.
        if (user == null && mustHaveUser) {
            notifyCallbacks(false, 7)
            return
        }

        val filteredFiles = listFiles(constraints)
        if (filteredFiles.isEmpty()) {
            notifyCallbacks(true, -1)
            return
        }

        for (f in filteredFiles) {
            // If mayLock refuses, the whole loop stops, so later files wait for another run.
            if (!mayLock()) {
                return
            }

            // The name decides handling. @1@ files must carry the current user's legacy
            // identifier. @2@ and .gcm files are accepted, and with skipFileFormatCheck any name
            // passes. Only @1@ files leave mustLogCrash false.
            val mustLogCrash = when {
                f.name.startsWith("@1@") -> {
                    // Files of other users are expected to be filtered out already, so a mismatch
                    // or a missing user throws, and the exception escapes runSync.
                    if (user == null || !f.name.contains(user.getLegacyIdentifier())) {
                        throw IllegalStateException("this situation should be filtered inside getFiles")
                    }
                    false
                }

                f.name.startsWith("@2@") -> {
                    true
                }

                BuildFlags.skipFileFormatCheck -> {
                    true
                }

                f.name.endsWith(".gcm") -> true

                else -> {
                    // An unrecognized name is deleted before the throw, so the same file cannot
                    // fail again on the next run.
                    f.delete()
                    throw RuntimeException("file not correctly formatted, either use getFileNameWithUser or getFileNameWithoutUser. Deleted file: ${f.name}")
                }
            }

            // An accepted file without the user form, in a task that needs a user, is still sent
            // but is also reported through sendOneLog.
            if (mustLogCrash && mustHaveUser) {
                Timberish.Forest.i(tag, "file is supposed to be sent only when user is logged but has wrong format, ${f.name}")
                sendOneLog(context, 187, "bad file format, ${f.name}")
            }

            val text = VelrifenFiles.readTextAt(0, f.name, context)

            // Only fields marked with Gson's Expose annotation are serialized. Parsing into Any
            // through ObjectTypeToken yields maps, lists or primitives.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val syncObject = gson.fromJson<Any>(text, ObjectTypeToken().type)

            // Text that parses to null, such as empty text, gets its file deleted and the lock
            // released, and runSync starts over from a fresh listing. The current loop then ends.
            if (syncObject == null) {
                Timberish.Forest.i("ND", "GenericSync: syncObject is null! Bye", true)
                f.delete()
                Timberish.Forest.w(tag, "Error SyncFile == null,${f.name},${text}")
                unlock()
                runSync(constraints)
                return
            }

            try {
                Timberish.Forest.i("ND", "API:$apiAddress, filePattern: $filePattern, fileName: ${f.name}", true)
                client.invokeCore(apiAddress, gson.toJsonTree(syncObject), "POST", null,
                    constraints.syncTrigger, f.name,
                    FileUploadCallback(
                        0, f, this, constraints
                    ))
            } catch (e: Exception) { //in case of exceptions we should release lock
                // Only errors thrown while starting the call arrive here. They release the lock
                // and report ServerManager's error type, and the loop then continues with the next
                // file.
                ErrorLogger.logException(e, "Exception in GenericSyncTask, 2")
                unlock()
                notifyCallbacks(false, ServerManager.getErrorType(e))
                Timberish.Forest.i("ND", "Falhou a enviar sincronizador ", true)
                sendOneLog(context, 187, "crash in genericSync")
            }
        }
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> {
        val context = this.context
        val user = VelrifenUser.getUser(context, true)

        // Year, month and day are joined as unpadded digits in front of filePattern to make the
        // name filter.
        val filter = (""
                + Calendar.getInstance().get(Calendar.YEAR)
                + Calendar.getInstance().get(Calendar.MONTH)
                + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) //month is 0-11
                + filePattern)

        // UserFileFilter gets the user, which may be null, together with this task and the filter
        // string. It decides which files match.
        return FileListing.filterFilesArray(context, UserFileFilter(user, this, filter))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
