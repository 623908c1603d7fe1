package com.instabug.bganr

import anr.background.CrashFileFilter
import java.io.File

/**
 * Resolves the `bg_anr/` subdirectory of a given directory and the files found inside it.
 */
internal class BgAnrFileLocator {

    companion object {
        /**
         * Path of the `bg_anr/` directory under [anrDir].
         */
        internal fun resolveBgAnrDir(anrDir: File): File =
            File(anrDir.absolutePath + File.separator + "bg_anr")
    }

    /**
     * Returns the `trace-bl.txt` file inside the `bg_anr/` subdirectory of [anrDir], creating
     * the directory and the file if needed.
     */
    fun ensureTraceFile(anrDir: File): File {
        val dir = resolveBgAnrDir(anrDir)
        // mkdirs also creates any missing parents; its result is not checked, so a failure shows
        // up as an IOException from createNewFile below.
        if (!dir.exists()) dir.mkdirs()
        val traceFile = File(dir.absolutePath + File.separator + "trace-bl.txt")
        // An existing trace file is reused as is, and its content is never truncated here.
        if (!traceFile.exists()) traceFile.createNewFile()
        return traceFile
    }

    /** First entry of [anrDir] accepted by the session filter, or null. */
    fun findSessionDir(anrDir: File): File? =
        anrDir.listFiles(CrashFileFilter(1))?.firstOrNull()

    /** First entry of the session directory accepted by the first-entry filter, or null. */
    fun findFirstEntry(anrDir: File): File? =
        findSessionDir(anrDir)?.listFiles(CrashFileFilter(0))?.firstOrNull()

    /** First entry of the session directory accepted by the second-entry filter, or null. */
    fun findSecondEntry(anrDir: File): File? =
        findSessionDir(anrDir)?.listFiles(CrashFileFilter(2))?.firstOrNull()
}
