/*
 * Runs one of a fixed set of SDK housekeeping jobs, chosen by the integer taskId given at
 * construction: uploads and syncs, cache cleanup, session timing, encryption of stored step files,
 * or a closing error report. The id is the only state, so an instance does the same job every time
 * it is run. Two ids hand work to another instance: 6 passes TaskRunnable(7) to a debounce call,
 * and 15 submits TaskRunnable(16) to an Executor. Any id outside 0 through 26, negatives included,
 * reaches the else branch, which logs the ErrorRegistry errors and then empties that list.
 */
package app.camera

import android.util.Log

import com.velrifen.core.logger.Timberish
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.instabug.apm.APMPlugin
import com.instabug.crash.CrashPlugin
import com.instabug.featuresrequest.FeaturesRequestPlugin
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.cache.user.UserCacheManager
import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper
import com.instabug.library.model.State
import com.instabug.library.settings.SettingsManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.DiskUtils
import com.instabug.library.util.FileUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.TimeUtils
import com.instabug.library.visualusersteps.VisualUserStepsHelper
import com.instabug.survey.SurveyPlugin

import java.util.concurrent.Executor

import app.json.Helpers
import app.support2.ErrorRegistry

class TaskRunnable(@JvmField val taskId: Int) : Runnable {

    /**
     * Nothing is returned, and every branch acts on static SDK objects. Exceptions are contained
     * only in branches 5, 7, 10, 16 and 17, so a throw from any other branch reaches whoever runs
     * this Runnable.
     */
    override fun run() {
        when (taskId) {
            // Nothing to do for these ids.
            0 -> {
            }

            1 -> {
            }

            2 -> {
                // The value is read but not used.
                val id = AlarmManagerSchedulerBroadcastReceiver.a
            }

            3 -> {
                com.instabug.crash.utils.a_2.a()

                // start() is reached only when b() returns a positive number; the call on the line
                // above runs either way.
                if (com.instabug.anr.cache.a_2.b() > 0) {
                    com.instabug.anr.network.i_2.a().start()
                }
            }

            4 -> {
                APMPlugin.a()
            }

            5 -> {
                // A null context skips the upload and logs at debug level. An Exception from the
                // upload is logged at error level and not rethrown. Branch 7 uses the same guard
                // and handling.
                if (Instabug.getApplicationContext() != null) {
                    try {
                        com.instabug.bug.network.h_2.b(Instabug.getApplicationContext())
                    } catch (e: Exception) {
                        InstabugSDKLogger.e("IBG-BR", "Error occurred while uploading bugs", e)
                    }
                } else {
                    InstabugSDKLogger.d("IBG-BR", "Context was null during Bugs syncing")
                }
            }

            6 -> {
                // Categories are not fetched here: a new TaskRunnable(7) goes to debounce, and the
                // fetch happens in branch 7 whenever that runnable is run.
                com.instabug.bug.view.actionList.service.b_2.b.debounce(TaskRunnable(7))
            }

            7 -> {
                if (Instabug.getApplicationContext() != null) {
                    try {
                        com.instabug.bug.view.actionList.service.b_2.c()
                    } catch (e: Exception) {
                        InstabugSDKLogger.e(
                            "IBG-BR",
                            "Error occurred while getting report categories",
                            e
                        )
                    }
                } else {
                    InstabugSDKLogger.d(
                        "IBG-BR",
                        "Context was null while getting report categories"
                    )
                }
            }

            8 -> {
                // Both caches are read before checking either of them.
                val cachedChats = com.instabug.chat.cache.k_2.f()
                val cachedMessages = com.instabug.chat.cache.k_2.g()
                // start() runs when either cache holds at least one entry; with both caches empty,
                // the branch does nothing.
                if (cachedChats.isNotEmpty() || cachedMessages.isNotEmpty()) {
                    val proxy = com.instabug.chat.network.f_2.b()
                    proxy.start()
                }
            }

            9 -> CrashPlugin.a()

            10 -> {
                if (Instabug.getApplicationContext() != null) {
                    try {
                        // Both calls share one try, so if the first throws, the second is skipped
                        // and a single error is logged.
                        com.instabug.crash.network.h_2.b(Instabug.getApplicationContext())

                        com.instabug.crash.network.h_2.d(Instabug.getApplicationContext())
                    } catch (e: Exception) {
                        InstabugSDKLogger.e(
                            "IBG-CR",
                            "Error " + e.message + "occurred while uploading crashes",
                            e
                        )
                    }
                } else {
                    InstabugSDKLogger.d("IBG-CR", "Context was null while uploading Crashes")
                }
            }

            11 -> {
                val applicationContext = Instabug.getApplicationContext()
                if (applicationContext != null) {
                    val tokens = com.instabug.crash.cache.c_2.d()

                    // Every pass ends by removing index 0, so, for example, three tokens take
                    // three passes. The removal must also happen on the null path, or the same
                    // token would be retried forever. The cast on tokens[0] throws
                    // ClassCastException if an entry is not a String.
                    while (tokens.size > 0) {
                        val crashToken = tokens[0] as String

                        val crash = com.instabug.crash.cache.c_2.a(crashToken, applicationContext)

                        if (crash == null) {
                            InstabugSDKLogger.e(
                                "IBG-CR",
                                "Something went wrong while retrieving crash $crashToken while deleting all crashes"
                            )
                            tokens.removeAt(0)
                            continue
                        }

                        // h and its M are both nullable, so a(logUri) runs only when both are
                        // present. The a(crash) call below runs for every crash that was found.
                        val state: State? = crash.h

                        if (state != null) {
                            val logUri = state.M

                            if (logUri != null) {
                                com.instabug.crash.utils.a_2.a(logUri)
                            }
                        }

                        com.instabug.crash.utils.a_2.a(crash)

                        val crashId = crash.d

                        // A crash whose d is null is still handled above, but it skips this call.
                        if (crashId != null) {
                            com.instabug.crash.cache.c_2.a(crashId)
                        }

                        tokens.removeAt(0)
                    }
                }
            }

            12 -> {
                com.instabug.fatalhangs.di.c_2.a.b().b(Instabug.getApplicationContext())
            }

            13 -> FeaturesRequestPlugin.a()

            14 -> InternalAutoScreenRecorderHelper.getInstance().start()

            // g.value is cast to Executor, which throws ClassCastException if it holds another
            // type. Branch 16 then runs on whatever thread that Executor uses.
            15 -> {
                (com.instabug.library.sessionV3.manager.i_2.g.value as Executor).execute(TaskRunnable(16))
            }

            16 -> {
                // runCatching traps any Throwable, not just Exceptions. A failure is passed both
                // to c_2.a and to the SDK error log with the same message.
                runCatching {
                    // When b is null, nothing is written. Otherwise, elapsed time is now minus the
                    // stored start, in microseconds, and takeIf drops negatives. For example,
                    // start 1_000_000 and now 3_500_000 store 2_500_000 under tmpSession.b, while
                    // a start later than now stores nothing. A null from e() or edit() also stores
                    // nothing.
                    com.instabug.library.sessionV3.manager.i_2.b?.let { tmpSession ->
                        val startTime = tmpSession.a.d()
                        (TimeUtils.currentTimeStampMicroSeconds() - startTime).takeIf { duration ->
                            duration >= 0
                        }?.let { duration ->
                            com.instabug.library.sessionV3.di.c_2.a.e()?.edit()?.putLong(tmpSession.b, duration)?.apply()
                        }
                    }
                }.onFailure { throwable: Throwable ->
                    com.instabug.library.diagnostics.nonfatals.c_2.a(
                        throwable,
                        "Something went wrong while updating session duration${throwable.message ?: ""}",
                        0
                    )
                    InstabugSDKLogger.e(
                        "IBG-Core",
                        "Something went wrong while updating session duration${throwable.message ?: ""}",
                        throwable
                    )
                }
            }

            17 -> {
                // Both calls share one runCatching, so a failure in b() skips f(). The failure is
                // reported the same two ways as in branch 16.
                runCatching {
                    (com.instabug.library.sessionV3.sync.n_2.b.value as com.instabug.library.sessionV3.sync.a0_2).b()
                    com.instabug.library.sessionV3.sync.n_2.a.f()
                }.onFailure { throwable: Throwable ->
                    com.instabug.library.diagnostics.nonfatals.c_2.a(
                        throwable,
                        "Something Went Wrong while syncing Sessions${throwable.message ?: ""}",
                        0
                    )
                    InstabugSDKLogger.e(
                        "IBG-Core",
                        "Something Went Wrong while syncing Sessions${throwable.message ?: ""}",
                        throwable
                    )
                }
            }

            18 -> SettingsManager.getInstance()
                .setLastForegroundTime(System.currentTimeMillis())

            19 -> com.instabug.library.a0_2.e().b()

            20 -> com.instabug.library.internal.utils.memory.a_2.b()

            21 -> {
                // This is the same call as branch 19, followed by i_2.a.a with a new r_2 instance
                // and false.
                com.instabug.library.a0_2.e().b()

                com.instabug.library.sessionV3.manager.i_2.a.a(com.instabug.library.model.v3Session.r_2(), false)

            }

            22 -> {
                UserCacheManager.insertIfNotExists(com.instabug.library.user.f_2.a, com.instabug.library.user.f_2.j())
            }

            23 -> {
                // The directory depends on the targetActivity held by
                // InstabugInternalTrackingDelegate.i at the moment this runs.
                val file =
                    VisualUserStepsHelper.getVisualUserStepsInternalDirectory(InstabugInternalTrackingDelegate.i.targetActivity)

                val files = DiskUtils.listFilesInDirectory(file)

                for (item in files) {
                    val path = item.path

                    val isEncrypted = FileUtils.isEncryptedFile(path)

                    // Paths already reported as encrypted are skipped, so repeated runs pass only
                    // the remaining files to encrypt.
                    if (isEncrypted) continue

                    InstabugCore.encrypt(path)
                }
            }

            24 -> SurveyPlugin.d()

            25 -> com.instabug.survey.announcements.cache.e_2.a()

            26 -> {
                // start() runs only when c() returns a non-empty collection.
                if (com.instabug.survey.announcements.cache.e_2.c().isNotEmpty()) {
                    val proxy4 = com.instabug.survey.announcements.network.g_2.a()
                    proxy4.start()

                }
            }

            else ->
                {
                    // Priority of the first error, switched to ASSERT when a later error has it
                    var logPriority = -1
                    // Each key is appended with a leading space, so keys A and B give " A B". With
                    // no errors, the warning is still written, with nothing after the prefix.
                    var errorsString = ""
                    for (error in ErrorRegistry.errors) {
                        errorsString += " " + error.errorKey
                        if (logPriority == -1) {
                            logPriority = error.logPriority
                        } else if (error.logPriority == Log.ASSERT) {
                            logPriority = Log.ASSERT
                        }
                    }
                    Timberish.Forest.w(
                        "ErrorMonitor",
                        Helpers.concatStrings("User left the app with errors: ", errorsString)
                    )

                    // Clearing after the loop means the next run of this branch reports only
                    // errors registered after this one.
                    ErrorRegistry.errors.clear()
                }

        }
    }
}
