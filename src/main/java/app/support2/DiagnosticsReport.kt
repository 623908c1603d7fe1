/*
 * Assembles a diagnostics text whose lines are joined by "\n<br/>" and whose section headings are
 * made bold by Logger. generateReport builds it in a fixed order. It starts with general install,
 * device and settings info as one concatenated string. Then come disk totals from
 * getRootDiskUsage, listings from buildFolderReport for three app folders and the last logged
 * exception. User, car, geofence, network and bluetooth details are added only when a user exists,
 * and power save state comes last. Both helpers measure with folderSize, which sums the bytes of
 * every regular file under a path.
 */
package app.support2

import android.content.Context
import android.os.Build

import com.velrifen.components.logger.Logger
import com.velrifen.components.logger.LoggerSession
import com.velrifen.components.utils.getBatteryLevel
import com.velrifen.core.VelrifenSession
import com.velrifen.core.VelrifenSettings
import com.velrifen.core.VelrifenUser
import com.velrifen.core.featureflags.FlagKey
import com.velrifen.core.logger.Timberish
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.permissions.domain.InternalPermissionsManager
import com.velrifen.core.permissions.domain.isPowerSaveModeActivated
import com.velrifen.core.triggers.GeofenceManager
import com.velrifen.core.trips.TripService
import com.velrifen.core.trips.VehicleSettings
import com.velrifen.core.utils.UserPreferences

import app.files3.StorageUtils
import app.network2.NetworkUtils
import com.velrifen.core.util_private.Utils
import java.io.File
import synerex.SyneRexHolder

object DiagnosticsReport {
    fun generateReport(context: Context): String {
        // Target SDK declared by the app itself, not the device's Android version.
        val sdkVersion = context.applicationContext.applicationInfo.targetSdkVersion
        val settings: VelrifenSettings = VelrifenSettings.getInstance(context)

        val flagProvider = SyneRexHolder.component.featureFlags

        // The "is emulator" part checks the usual emulator build properties
        val report =
            "\n<br/>\n<br/>" +
                Logger.getStringInBold("1. General info:") +
                "\n<br/>installId: " + UserSettings.getInstallGuid(context) +
                "\n<br/>gcmId: " + TripService.getGcmCode(context) +
                "\n<br/>CoreVersion: " + LoggerSession.callerVersionName + ", 4575, App version: " + InstallMigrator.getAppVersionName(context) + ", " + InstallMigrator.getAppVersionCode(context) + ", git: , " +
                "\n<br/>current battery: " + getBatteryLevel(context) +
                "\n<br/>production flag: " + BuildFlags.isProduction + ", isInDebug: " + VelrifenSession.getInstance(
            ).isInDebug() + ", endpoint: 1" + "\n<br/>app targetSdkVersion: " + sdkVersion +
                "\n<br/>is emulator: " + ((Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || Build.FINGERPRINT.startsWith(
            "generic") || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains(
            "ranchu") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains(
            "Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains(
            "Genymotion") || Build.PRODUCT.contains(
            "sdk_google") || Build.PRODUCT.contains(
            "google_sdk") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains(
            "sdk_x86") || Build.PRODUCT.contains(
            "vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains(
            "simulator")) +
                "\n<br/>standby bucket: " + InstallMigrator.getAppStandbyBucket2(context) +
                "\n<br/>space available in disk: " + StorageUtils.getFreeSpaceMb() +
                "\n<br/>current file logging level: " + flagProvider.value(FlagKey.FileLogging) +
                "\n<br/>current mobile data threshold (b): " + settings.mobileDataThreshold

        // The builder starts from the finished section 1 text, and every later section is appended
        // to it.
        val sb = StringBuilder(report)

        // Byte totals in root, files, cache, databases order, as getRootDiskUsage builds a linked
        // map.
        val diskTotals = getRootDiskUsage(context)
        sb.append("\n<br/>\n<br/>").append(Logger.getStringInBold("2. Disk Usage (kb):"))
            .append("\n<br/>")
        for ((key, value) in diskTotals) {
            // Integer division to kilobytes truncates, so 1500 bytes prints as 1 and anything
            // under 1024 bytes as 0.
            sb.append(key).append(" (").append(value / 1024).append("), ")
            // Two divisions give whole megabytes: 60,000,000 bytes gives 57 and logs, while
            // exactly 52,428,800 bytes gives 50 and does not. Only the root entry is checked, and
            // the report text is unchanged either way.
            if (key == "root" && value / 1024 / 1024 > 50) {
                Timberish.i("Utils", "2. more than 50MB in disk?")
            }
        }

        sb.append("\n<br/>\n<br/>")
        // Folder listings give sizes in bytes, unlike the kilobyte totals above.
        sb.append(buildFolderReport(VelrifenFiles.velrifenDir(context)))

        sb.append("\n<br/>\n<br/>")
        sb.append(buildFolderReport(VelrifenFiles.tripsDir(context)))

        sb.append("\n<br/>\n<br/>")
        sb.append(buildFolderReport(VelrifenFiles.databasesDir(context)))

        sb.append("\n<br/>\n<br/>Last exception:\n<br/>").append(Logger.mLastException)

        val user = VelrifenUser.getUser(context, true)

        // Without a user, section 3, the network and bluetooth lines and the permission logging
        // are all skipped and only a short note is added.
        if (user != null) {
            sb.append("\n<br/>\n<br/>").append(Logger.getStringInBold("3. User info"))
                .append("\n<br/>userId: ").append(VelrifenUser.getLegacyIdentifier(context))
                .append("\n<br/>current data plan: ").append(UserPreferences.getSingleton(context)
                    .getString("syncPlan", "justWifi"))

            // Car settings and the GPSMultiple setting are added only after setup has finished;
            // before that a note stands in.
            if (user.didFinishSetup()) {
                val settings2: VehicleSettings? = user.getSettingsOfCurrentCar(context)
                // A missing current car is written as a note rather than appended as null.
                if (settings2 != null) {
                    sb.append(", ").append(settings2.toString())
                } else {
                    sb.append(", car setting not loaded yet?")
                }
                sb.append(", current location setting: ").append(
                    UserPreferences.getUserSetting(context,
                        "GPSMultiple"))
            } else {
                sb.append(", setup not finished")
            }

            // The running geofence text follows the previous item with no separator of its own.
            // The permissions call after this chain only logs, and nothing from it enters the
            // report.
            sb.append(GeofenceManager.getRunningGeofenceForLog(context)).append("\n<br/>suspect geofence: ")
                .append(GeofenceManager.readSuspectGeofenceFromFile(context)).append("\n<br/>has3G: ")
                .append(AppUtils.isOnMobileData(context)).append(", hasWifi: ")
                .append(Utils.isWifiConnected(context))
                .append(", hasUnmetered: ").append(NetworkUtils.isUnmeteredNetwork(context))
                .append("\n<br/>bluetooth settings: ").append(Velrifen.settings
                        .mayActivateBluetooth).append(", ")
                .append(BuildFlags.canControlBluetooth(context)).append(", ")
                .append(UserPreferences.getSingleton(context).geMayControlBluetooth())

            (Velrifen.newPermissionsManager as InternalPermissionsManager).logCurrentPermissionsStates()
        } else {
            sb.append("user not logged")
        }

        // Power save state is appended whether or not a user was found.
        sb.append("\n<br/>----------------------------------------------------------")
            .append(".isInPowerSaveMode: ").append(isPowerSaveModeActivated(context))
            .append("\n<br/>")

        return sb.toString()
    }

    /** Bytes used under the app's data folder ("root") and its files, cache and databases folders. */
    @JvmStatic
    fun getRootDiskUsage(context: Context): Map<String, Long> {
        // parentFile can be null, and then filesDir itself serves as root. Root is walked whole,
        // so its total also counts any of the other three folders lying inside it.
        val root = context.filesDir.parentFile ?: context.filesDir
        // A linked map keeps this insertion order, which is the order the report prints.
        return linkedMapOf(
            "root" to folderSize(root),
            "files" to folderSize(context.filesDir),
            "cache" to folderSize(context.cacheDir),
            "databases" to folderSize(VelrifenFiles.databasesDir(context)),
        )
    }

    /** The folder's path, its file count and each file with its size in bytes. */
    @JvmStatic
    fun buildFolderReport(folder: File?): String {
        // listFiles returns null for a missing path, a non-folder or a read error, and a null
        // folder prints as "null: missing".
        val files = folder?.listFiles() ?: return "${folder?.path}: missing"
        val sb = StringBuilder(folder.path).append(" (").append(files.size).append(" files):\n<br/>")
        for (file in files.sortedBy { it.name }) {
            // For a plain file folderSize is just its length; for a subfolder it is the byte sum
            // of everything beneath.
            sb.append(file.name).append(" (").append(folderSize(file)).append("), ")
        }
        return sb.toString()
    }

    /**
     * walk visits the path and every descendant top-down. Only regular files add their length, so
     * a missing path or empty folder gives 0.
     */
    private fun folderSize(file: File): Long = file.walk().filter { it.isFile }.sumOf { it.length() }
}
