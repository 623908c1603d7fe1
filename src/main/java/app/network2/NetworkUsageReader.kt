/*
 * Sums this app's own network traffic for a time window and network type from the system
 * NetworkStatsManager summary. getNetworkUsage walks every bucket, keeps only those whose uid
 * matches the app's, and adds received bytes, sent bytes or both according to UsageType.
 * getNetworkTypeValue maps NetworkType2 to the ConnectivityManager constant that the query
 * expects.
 */
package app.network2

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import com.velrifen.core.logger.Timberish
import javax.inject.Inject

class NetworkUsageReader @Inject constructor(private val context: Context) {

    /**
     * Null when getSystemService returns null, in which case getNetworkUsage returns null.
     */
    private val statsManager: NetworkStatsManager? =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?

    fun getNetworkUsage(
        startTime: Long,
        endTime: Long,
        networkType: NetworkType2,
        usageType: UsageType
    ): Long? {
        val statsManager = this.statsManager ?: return null
        
        var totalUsage: Long = 0

        try {
            // One Bucket is reused; getNextBucket overwrites it on each step.
            val bucket = NetworkStats.Bucket()
            val stats = statsManager.querySummary(
                getNetworkTypeValue(networkType),
                null,
                startTime,
                endTime
            )

            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                // The summary covers all apps, so buckets of other uids are skipped.
                if (bucket.uid != context.applicationInfo.uid) continue

                when (usageType) {
                    // For a bucket with rxBytes 1000 and txBytes 200, TOTAL adds 1200, DOWNLOAD
                    // adds 1000 and UPLOAD adds 200.
                    UsageType.TOTAL -> totalUsage += (bucket.rxBytes + bucket.txBytes)
                    UsageType.DOWNLOAD -> totalUsage += bucket.rxBytes
                    UsageType.UPLOAD -> totalUsage += bucket.txBytes
                }
            }
        } catch (ex: RemoteException) {
            Timberish.Forest.e(ex, "getNetworkUsage: RemoteException", true)
            // A RemoteException gives null, while the other exceptions below return whatever was
            // summed before the failure, or 0 if the query itself failed.
            return null
        } catch (ex: SecurityException) {
            Timberish.Forest.w(ex, "Security exception in querySummary", true)
        } catch (ex: Exception) {
            Timberish.Forest.w(ex, "Exception in querySummary", true)
        }

        return totalUsage
    }

    enum class NetworkType2 {
        MOBILE,
        WIFI
    }

    enum class UsageType {
        TOTAL,
        DOWNLOAD,
        UPLOAD
    }

    companion object {
        @JvmStatic
        fun getNetworkTypeValue(networkType: NetworkType2): Int {
            return when (networkType) {
                NetworkType2.MOBILE -> ConnectivityManager.TYPE_MOBILE
                NetworkType2.WIFI -> ConnectivityManager.TYPE_WIFI
            }
        }
    }
}
