/*
 * Builds the paths of the running log, the persisted-id list and named snapshots inside the app's
 * private files directory, and writes the id list and metadata objects there through LoggerUtils.
 */
package com.velrifen.components.logger

import android.content.Context
import com.velrifen.components.utils.VelrifenObject
import com.google.gson.Gson
import java.io.File
import org.jetbrains.annotations.NonNls

@NonNls const val FILE_NAME_LOG = "drivitlog.txt"
const val FILE_NAME_PERSISTED_IDS = "persisted_log_ids"

fun getRunningLogFile(ctx: Context): File = File(getLogsDirectory(ctx), FILE_NAME_LOG)

fun getLogsDirectory(ctx: Context): File = ctx.filesDir

fun getPersistedIdsFile(context: Context): File = File(getLogsDirectory(context), FILE_NAME_PERSISTED_IDS)

fun readPersistedIds(context: Context) = LoggerUtils.readVelrifenFile(getPersistedIdsFile(context))

fun getLogSnapshotFile(ctx: Context, snapshotName: String) = File(getLogsDirectory(ctx), snapshotName)

/**
 * The caller's list is changed in place before it is serialized, so it must already hold every
 * earlier id: a list [3] plus id 5 becomes [3,5] in memory and in the JSON written.
 */
fun writePersistedIds(persistedIds: MutableList<Int>, id: Int, gson: Gson, ctx: Context) =
        run {
            persistedIds += id
            val json = gson.toJson(persistedIds)
            LoggerUtils.writeVelrifenFile(getPersistedIdsFile(ctx), json)
        }

fun writeLogMetadata(ctx: Context, obj: VelrifenObject) {
    val file = File(getLogsDirectory(ctx), obj.fileName)
    LoggerUtils.writeVelrifenFile(file, obj)
}
