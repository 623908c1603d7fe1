/*
 * Builds a Wi-Fi and cellular transfer analytics event. It asks NetworkUsageReader for bytes
 * downloaded and uploaded on mobile and Wi-Fi over a trailing window and converts each figure to
 * KB. The event's data also records the current time and the window length, so a consumer can read
 * the four counters in context.
 */
package networkusage

import app.network2.NetworkUsageReader
import app.support2.ByteSizeConverter
import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.analytics.AnalyticsEvent
import javax.inject.Inject

class NetworkUsageEventFactoryImpl @Inject constructor(
    private val networkUsageRepository: NetworkUsageReader,
    private val timeUtils: TimeUtils
) : NetworkUsageEventFactory {

    /**
     * Each counter covers the window from timeUtils.getTime() minus timeHorizon up to timeUtils.getTime(),
     * queried once per network type and direction, and stored in KB.
     */
    override fun createEvent(timeHorizon: Long): AnalyticsEvent {
        Exception("test exception").printStackTrace()
        // The event is created and filled in one apply block, and its data keys are the names
        // consumers read.
        return AnalyticsEvent.WifiCellularTransfersEvent().apply {
            // getTime() is read again for this timestamp and for each query bound, so the
            // timestamp and the four windows need not share one instant.
            data["timestamp"] = timeUtils.getTime()
            // A null from bytesToKb is stored as -1L, so each key is always present and a negative
            // value marks a missing reading. For example, timeHorizon 3600000 with a clock of
            // 10000000 queries 6400000 to 10000000.
            data["cellularDownloadedDataConsumption"] = ByteSizeConverter.bytesToKb(
                networkUsageRepository.getNetworkUsage(
                    timeUtils.getTime() - timeHorizon,
                    timeUtils.getTime(),
                    NetworkUsageReader.NetworkType2.MOBILE,
                    NetworkUsageReader.UsageType.DOWNLOAD
                )
            ) ?: -1L

            data["cellularUploadedDataConsumption"] = ByteSizeConverter.bytesToKb(
                networkUsageRepository.getNetworkUsage(
                    timeUtils.getTime() - timeHorizon,
                    timeUtils.getTime(),
                    NetworkUsageReader.NetworkType2.MOBILE,
                    NetworkUsageReader.UsageType.UPLOAD
                )
            ) ?: -1L
            data["wifiDownloadedDataConsumption"] = ByteSizeConverter.bytesToKb(
                networkUsageRepository.getNetworkUsage(
                    timeUtils.getTime() - timeHorizon,
                    timeUtils.getTime(),
                    NetworkUsageReader.NetworkType2.WIFI,
                    NetworkUsageReader.UsageType.DOWNLOAD
                )
            ) ?: -1L
            data["wifiUploadedDataConsumption"] = ByteSizeConverter.bytesToKb(
                networkUsageRepository.getNetworkUsage(
                    timeUtils.getTime() - timeHorizon,
                    timeUtils.getTime(),
                    NetworkUsageReader.NetworkType2.WIFI,
                    NetworkUsageReader.UsageType.UPLOAD
                )
            ) ?: -1L
            // Stored unchanged, in the same unit getTime() uses, since it is subtracted from that
            // value for the window start.
            data["timeHorizon"] = timeHorizon
        }
    }

}
