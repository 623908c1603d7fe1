/*
 * Uploads stored log files to the logs client, sending only the first listed file per run. runSync
 * checks a build flag, a daily count of metered sends kept in preferences, and the shared
 * pauseFlag. It then reads the companion file with the normal extension, adjusts the parsed
 * ExtendedLog and posts it with a SyncTaskCallback. That callback also receives a copy of the file
 * under a random name. An empty or broken log is deleted and runSync starts again, so the next
 * file is tried.
 */
package app.sync

import com.velrifen.core.util_private.Utils
import android.content.Context
import app.network2.FileListing
import app.support2.BuildFlags
import app.support2.VelrifenFiles
import app.support2.PreferencesProvider
import app.sync2.SyncTaskCallback
import com.velrifen.components.logger.ExtendedLog
import com.velrifen.components.logger.Logger
import com.velrifen.components.logger.LoggerUtils
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.ServerManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.UUID

class LogSyncTask(
    context: Context,
    tag: String,
    val fileExtension: String,
    @JvmField val callBlobSyncs: Boolean = true
)
    : BaseSyncTask(context, tag, ServerManager.getInstance(context).createLogsClient(context)) {

    /**
     * Daily limit that threeGCount is compared against for metered sends.
     */
    private val maxPerDay = 10

    override fun runSync(constraints: SyncConstraints) {
        val context = this.context
        try {
            val filteredFiles = listFiles(constraints)
            if (filteredFiles.isEmpty()) {
                notifyCallbacks(true, -1)
                return
            }

            // When the build disables log sending, every listed file is deleted and the run counts
            // as success.
            if (!BuildFlags.sendLogs) {
                for (f in filteredFiles) {
                    f.delete()
                }
                notifyCallbacks(true, -1)
                return
            }

            // On a metered network, with trigger 1 and a user not ready, sending stops with cause
            // 32 once the day's count reaches 10. threeGCount comes last, so preferences are read
            // only when the first three checks hold.
            if (isMetered()
                && constraints.syncTrigger == 1
                && !isUserReady(context)
                && threeGCount >= maxPerDay
            ) {
                notifyCallbacks(false, 32)
                return
            }

            if (filteredFiles.isNotEmpty()) {
                val f = filteredFiles[0]

                // A set pauseFlag ends the run with no notification, before any lock is taken.
                if (pauseFlag.get()) return

                // The content is read from the same path with the normal extension in place of
                // fileExtension; replace swaps every occurrence in the path.
                val f_normal = File(f.path.replace(fileExtension, ExtendedLog.EXTENSION_NORMAL))

                val buffer = LoggerUtils.readVelrifenFile(f_normal)

                // Blank content and malformed JSON both give null rather than an exception.
                val lg = if (buffer.isNullOrBlank()) {
                    null
                } else {
                    try {
                        Gson().fromJson(buffer, ExtendedLog::class.java)
                    } catch (e: JsonSyntaxException) {
                        Timberish.Forest.w(e, null, true )
                        null
                    }
                }

                // Both files are removed, and the finally block reruns runSync even if deletion
                // throws, so the next file is tried. An empty listing then ends with success.
                if (lg == null) {
                    try {
                        f.delete()
                        f_normal.delete()
                        Timberish.Forest.i("LOGS", "lg == null", true)
                    } catch (e: Exception) {
                        Timberish.Forest.w(e, null, true)
                        sendOneLog(
                            context,
                            207,
                            "exception while deleting file"
                        )
                    } finally {
                        runSync(constraints)
                    }
                    return
                }

                // The random name becomes the log's Log value and, with .feedback added, the
                // call's file ID and the name of the copy.
                val temp_file_name = UUID.randomUUID().toString()
                val temp_file_ext = temp_file_name + ".feedback"

                lg.Log = temp_file_name
                lg.Delayed = true

                // ExtraInfo is cut to its first 10,000 characters; for example, 12,500 characters
                // become 10,000.
                if (lg.ExtraInfo.length > 10_000) {
                    lg.ExtraInfo = lg.ExtraInfo.substring(0, 10_000)
                }

                // The lock is taken only after parsing, so the delete-and-retry path above never
                // holds it.
                if (!mayLock()) {
                    return
                }

                val dest = VelrifenFiles.velrifenFile(context, temp_file_ext)
                try {
                    Logger.copyFile(f, dest)
                } catch (e: IOException) {
                    // A failed copy is only printed, and the upload goes ahead with dest as it is.
                    e.printStackTrace()
                }

                client.invokeCore(
                    "ExtendedLog/sendLogs",
                    Gson().toJsonTree(lg),
                    "POST",
                    null,
                    constraints.syncTrigger,
                    temp_file_ext,
                    SyncTaskCallback(
                        f,
                        f_normal,
                        this,
                        constraints,
                        dest,
                        1
                    )
                )
            }
        } catch (e: Exception) {
            // Any other failure releases the lock and reports cause 19.
            Timberish.Forest.e(e, true)

            sendOneLog(context, 206, "exception in $tag")
            unlock()
            notifyCallbacks(false, 19)
        }
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> {
        val context = this.context

        return FileListing.filterFilesArray(
            context,
            NonEmptyFileFilter(this)
        )
    }

    /**
     * Stores the count together with the current day of year, for example "45,3".
     */
    fun saveThreeGCount(count: Int) {
        val sp = PreferencesProvider.getPreferences(context)
        val editor = sp.edit()
        val value = Calendar.getInstance()[Calendar.DAY_OF_YEAR].toString() + "," + count
        editor.putString("Max3GSetting", value)
        editor.commit()
    }


    /**
     * Returns the stored count only when the stored day matches the current day of year; otherwise
     * it writes 0 first and returns 0. The default "0,0" never matches, because DAY_OF_YEAR starts
     * at 1.
     */
    val threeGCount: Int
        get() {
            val currentDay = Calendar.getInstance()[Calendar.DAY_OF_YEAR]

            val sp = PreferencesProvider.getPreferences(context)

            val values: Array<String?> = sp
                .getString("Max3GSetting", "0,0")!!.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            // A stored value without a comma, or with non-numeric parts, throws here.
            val lastDay = values[0]!!.toInt()
            val count = values[1]!!.toInt()

            if (lastDay != currentDay) {
                saveThreeGCount(0)
                return 0;
            }

            return count
        }


    companion object {

        const val DEFAULT_MODE = 0

        /** While set, log uploads wait. */
        @JvmField
        val pauseFlag = java.util.concurrent.atomic.AtomicBoolean(false)
    }
}
