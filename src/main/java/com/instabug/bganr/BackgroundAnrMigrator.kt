/*
 * Finds background ANRs that ended earlier sessions and turns them into cached ANR incidents,
 * using marker files in each session directory as state. Each old session directory gets its start
 * time from its -sst file. Directories without one are marked migrated at once, and the rest are
 * walked newest first. Validation asks the exit-info extractor for the recorded exit reasons and
 * renames the baseline to trace-vld.txt when an ANR fits the session, or to trace-mig.txt
 * otherwise. Migration then parses each validated trace into an AnrIncident, caches it and renames
 * the trace to trace-mig.txt.
 */
package com.instabug.bganr

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.instabug.anr.cache.AnrCacheHelper
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentFactory
import com.instabug.commons.ExitInfoExtractor
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.caching.SessionStartTimeHelper
import com.instabug.commons.isAnr
import com.instabug.commons.isIgnorable
import com.instabug.commons.isValidIncident
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logDebug
import com.instabug.commons.logging.reportIfFailure
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.library.model.State
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlin.jvm.internal.Ref

@RequiresApi(Build.VERSION_CODES.R)
internal class BackgroundAnrMigrator(
    private val sessionCacheDirectory: SessionCacheDirectory,
    private val snapshotProvider: ExitInfoExtractor
) : SessionMigration {

    companion object {
        private const val TAG = "BG ANRs-> "
    }

    @WorkerThread
    override fun migrateSessions(context: Context): BgAnrMigrationResult {
        // This is read outside runCatching so the fallback result below can still report every old
        // directory name when the migration itself throws.
        val oldSessionsCacheDirs = sessionCacheDirectory.getOldSessionsDirectories()

        return Result.runCatching {
            // The current session only gets the baseline file that findBaselineFile looks for
            // during validation. Its own runCatching means a failure here is reported but does not
            // stop the migration of older sessions.
            val currentSession = sessionCacheDirectory.getCurrentSessionDirectory()
            logDebug("${TAG}Current session id: ${currentSession?.name}")
            if (currentSession != null) {
                Result.runCatching {
                    logDebug("${TAG}Creating baseline file for session ${currentSession.name}")
                    BackgroundAnrFiles.createBaselineFile(currentSession)
                }.reportIfFailure("${TAG}Couldn't create baseline file for current session.")
            }

            // This is the upper time bound for the next session's exit reasons. It starts at
            // Long.MAX_VALUE for the newest session and then takes each validated session's start
            // time, so a session only considers exit reasons recorded before the next newer
            // session started.
            val lowestMigratedDirectory = Ref.LongRef().also { it.element = Long.MAX_VALUE }
            // sortedByDescending has to collect the whole sequence, so start times are read and
            // timeless sessions are marked for every directory first. After that, each session
            // passes through logging, validation, the bound update and migration before the next
            // older one. Example: start times 300, 100 and 200 are handled as 300 with bound
            // Long.MAX_VALUE, then 200 with bound 300, then 100 with bound 200.
            val migratedSessions =
                oldSessionsCacheDirs
                    .asSequence()
                    .map(::extractSessionStartTime)
                    .onEach(::markTimelessSessionMigrated)
                    .filterNot { it.second == null }
                    .sortedByDescending { it.second }
                    .onEach { sortedOldSessionsCacheDir ->
                        logDebug("${TAG}Validating session ${sortedOldSessionsCacheDir.first.name}")
                    }
                    .onEach { sortedOldSessionsCacheDir ->
                        validateSession(
                            context, sortedOldSessionsCacheDir, lowestMigratedDirectory.element
                        )
                    }
                    .onEach { validatedOldSessionsCacheDir ->
                        lowestMigratedDirectory.element = validatedOldSessionsCacheDir.second!!
                    }
                    .mapNotNull { validatedOldSessionsCacheDir ->
                        migrateSession(
                            context, validatedOldSessionsCacheDir.first
                        )
                    }
                    .toList()

            // Holds the incidents created in this run, then the names of all old session
            // directories, including those that produced no incident.
            BgAnrMigrationResult(
                migratedSessions, oldSessionsCacheDirs.map { it.name }
            )
        }.getOrReportError(
            BgAnrMigrationResult(
                emptyList(), oldSessionsCacheDirs.map { it.name }
            ),
            "Failed to migrate Background ANRs",
            false
        )
    }

    /**
     * This runs for every directory before the null filter. A session without a start time cannot
     * be matched to exit reasons, so its baseline is renamed to trace-mig.txt at once and the
     * filter then drops it. A missing baseline is skipped, and any error is only reported.
     */
    private fun markTimelessSessionMigrated(oldSessionsCacheDir: Pair<File, Long?>) {
        Result.runCatching {
            val (oldSessionDir, sessionTime) = oldSessionsCacheDir
            if (sessionTime == null) {
                BackgroundAnrFiles.findBaselineFile(oldSessionDir)?.let {
                    it.rename("trace-mig.txt")
                }
                logDebug(
                    "${TAG}Session ${oldSessionDir.name} marked as migrated (no start time available)"
                )
            }
        }.reportIfFailure("${TAG}Couldn't mark timeless session as migrated")
    }

    /**
     * Reads the start time from the name of the session's -sst file, so 12345-sst gives 12345. A
     * missing file, a non-numeric name or a thrown error gives null, which makes the session
     * timeless.
     */
    private fun extractSessionStartTime(unmarkedSstSessionFile: File): Pair<File, Long?> =
        runCatching {
            val sstFile = SessionStartTimeHelper.getStartTimeFile(unmarkedSstSessionFile)
            // Transform <sstTime>-sst filename to <sstTime> before parsing
            Pair(unmarkedSstSessionFile, sstFile?.name?.removeSuffix("-sst")?.toLongOrNull())
        }.getOrReportError(Pair(unmarkedSstSessionFile, null), "${TAG}Couldn't extract session start time")

    private fun validateSession(
        context: Context, oldSessionsCacheDir: Pair<File, Long?>, lowestMigratedDirectory: Long
    ) {
        val (oldSessionDir, sessionTime) = oldSessionsCacheDir
        // Without a baseline file there is nothing to mark, so the session is left without any
        // rename.
        val baselineFile = runCatching { BackgroundAnrFiles.findBaselineFile(oldSessionDir) }
            .getOrReportError(null, "${TAG}Error while searching for baseline file") ?: return
        Result.runCatching {
            val reasonableStateInfo =
                snapshotProvider.extract(
                    context, requireNotNull(sessionTime)
                ).reasonableInfoList
            logDebug("${TAG}Reasonable Info for session ${oldSessionDir.name} $reasonableStateInfo")
            // Picks the last entry in list order whose timestamp is below the bound, so exit
            // reasons logged after the next newer session started are not attributed to this one.
            val prominentReasonableInfo =
                reasonableStateInfo.findLast { reasonableFunctionInfo ->
                    reasonableFunctionInfo.timestamp < lowestMigratedDirectory
                }
            logDebug(
                "${TAG}Prominent info for session ${oldSessionDir.name} $prominentReasonableInfo"
            )
            // Only a non-ignorable ANR that isValidIncident accepts against the baseline marks the
            // session with trace-vld.txt. Every other outcome, including no matching info, renames
            // the baseline to trace-mig.txt.
            prominentReasonableInfo
                ?.takeIf { info -> info.isAnr() && !info.isIgnorable() }
                ?.takeIf { prominentInfo -> prominentInfo.isValidIncident { baselineFile } }
                ?.also {
                    logDebug("${TAG}An incident detected for session ${oldSessionDir.name}")
                    baselineFile.rename("trace-vld.txt")
                }
                ?: run {
                    logDebug("${TAG}No incidents detected for session ${oldSessionDir.name}")
                    baselineFile.rename("trace-mig.txt")
                }
        }.reportIfFailure("${TAG}Couldn't validate session")
            .onFailure {
                // a session that couldn't be validated is marked as migrated
                baselineFile.rename("trace-mig.txt")
            }
    }

    /**
     * Only a session whose baseline was renamed to the validated trace name yields a file here.
     * The incident is built from the trace stream, the saved state snapshot if one can be read,
     * fresh metadata and the directory name.
     */
    private fun migrateSession(
        context: Context, oldSessionsCacheDir: File
    ): AnrIncident? = runCatching { BackgroundAnrFiles.findValidatedTraceFile(oldSessionsCacheDir) }
        .getOrReportError(null, "${TAG}Error while searching for validated trace file")
        ?.let {
            Result.runCatching {
                    val migratedAnrIncident = AnrIncidentFactory().create(
                        context, FileInputStream(it),
                        readStateSnapshot(
                            oldSessionsCacheDir
                        ),
                        IncidentMetadata.Factory.create(),
                        oldSessionsCacheDir.name
                    )
                    // The incident gets migrationState 1 and its trace is renamed to trace-mig.txt
                    // before caching. A null incident leaves the validated trace unrenamed.
                    migratedAnrIncident?.let { incident ->
                        incident.migrationState = 1
                        it.rename("trace-mig.txt")
                        AnrCacheHelper.insert(incident)
                        logDebug("${TAG}Session ${oldSessionsCacheDir.name} migrated")
                    }
                    migratedAnrIncident
                }.onFailure { _ -> it.rename("trace-mig.txt") }
                 .getOrReportError(null, "${TAG}Error while creating Anr incident.")
        }

    /**
     * Prefers the current snapshot file and falls back to the old one, returning null when neither
     * exists.
     */
    private fun readStateSnapshot(oldSessionsCacheDir: File): State? {
        val snapshotFile = StateSnapshotCaptor.getSnapshotFile(oldSessionsCacheDir).takeIf(File::exists)
                        ?: StateSnapshotCaptor.getOldSnapshotFile(oldSessionsCacheDir)
                            .takeIf(File::exists) ?: return null
        return Result.runCatching {
            // A read error or an object that is not a State yields null, which is then passed on
            // to the incident factory.
            ObjectInputStream(FileInputStream(snapshotFile)).use { it.readObject() as? State }
        }.getOrNull()
    }
}
