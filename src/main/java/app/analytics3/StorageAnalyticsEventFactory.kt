/*
 * Builds a storage usage event stamped with the time from the injected TimeUtils. It also carries
 * three sizes read from the disk usage reporter, each divided by the bytes in a megabyte.
 */
package app.analytics3

import android.content.Context
import app.support2.DiskUsageReporter
import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.analytics.AnalyticsEvent
import javax.inject.Inject

class StorageAnalyticsEventFactory @Inject constructor(
    private val timeUtils: TimeUtils
) : AnalyticsEventFactory {

    private companion object {
        /**
         * 1024 * 1024 = 1,048,576, as an Int.
         */
        const val BYTES_IN_MEGABYTE = 1024 * 1024
    }

    override fun create(context: Context) =
        AnalyticsEvent.StorageUsageEvent().apply {
            // Each value is stored under a fixed string key; the keys stay as they are here for
            // whatever reads this event.
            data["timestamp"] = timeUtils.getTime()

            data["databasesStorage"] = DiskUsageReporter.getCacheSizeMb(context) / BYTES_IN_MEGABYTE
            data["totalStorage"] = DiskUsageReporter.getSecondaryDirSize(context) / BYTES_IN_MEGABYTE
            data["filesStorage"] = DiskUsageReporter.getFilesDirSize(context) / BYTES_IN_MEGABYTE
        }
}
