/*
 * Static helpers for the rest of the app: device and connectivity probes, SDK-level checks, one
 * UTC date formatter, Gson adapters for DateTimeOffset, rules that sort exceptions into retryable
 * network failures, great-circle distance and speed math, and an HTML-style diagnostics report.
 * Most methods stand alone and read system services through the Context they are given. parseDate
 * and formatDate share one lazily built SimpleDateFormat, and both are synchronized on the class
 * so they never use it at the same time. buildDiagnosticsReport calls many of the other helpers
 * here, such as isEmulator and the connectivity checks, and it can start the trip service as a
 * side effect.
 */
package com.velrifen.core.util_private;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Pair;

import com.velrifen.components.logger.Logger;
import com.velrifen.components.logger.LoggerSession;
import com.velrifen.components.utils.UtilsKt;
import com.velrifen.core.VelrifenSession;
import com.velrifen.core.VelrifenSettings;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.featureflags.FlagKey;
import com.velrifen.core.featureflags.InternalFlags;
import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.network.VelrifenMobileService;
import com.velrifen.core.permissions.domain.InternalPermissionsManager;
import com.velrifen.core.triggers.GeofenceManager;
import com.velrifen.core.trips.AddressType;
import com.velrifen.core.trips.DateTimeOffset;
import com.velrifen.core.trips.DbHelper;
import com.velrifen.core.trips.DeprecatedInterface;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.NotificationInterface;
import com.velrifen.core.trips.UserAddresses;
import com.velrifen.core.trips.VehicleSettings;
import com.velrifen.core.utils.UserPreferences;
import com.velrifen.core.permissions.domain.PowerModePermissionKt;
import com.velrifen.core.trips.TripService;
import app.files3.StorageUtils;
import app.network2.NetworkUtils;
import app.support2.AppState;
import app.support2.BuildFlags;
import app.support2.DiagnosticsReport;
import app.support2.InstallMigrator;
import app.support2.UserSettings;
import synerex.SyneRexHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;


import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

public class Utils {
    /**
     * Public, mutable, process-wide value; getDeviceIdHash computes a new hash on each call and
     * neither reads nor writes this field.
     */
    public static String cachedDeviceIdHash;

    /**
     * Built on first use by getDateFormat and reached only through the synchronized parseDate and
     * formatDate, so only one thread uses it at a time.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Writes a DateTimeOffset as a two-key object, {"t": getTime(), "o": getOffset()}, which
     * DATE_TIME_OFFSET_DESERIALIZER reads back.
     */
    public static final JsonSerializer<DateTimeOffset> DATE_TIME_OFFSET_SERIALIZER =
            new JsonSerializer<DateTimeOffset>() {
                @Override
                public JsonElement serialize(DateTimeOffset src, Type typeOfSrc,
                                             JsonSerializationContext context) {
                    JsonObject jobj = new JsonObject();
                    jobj.add("t", new JsonPrimitive(src.getTime()));
                    jobj.add("o", new JsonPrimitive(src.getOffset()));
                    return jobj;
                }
            };

    /**
     * Declared for Date but returns a DateTimeOffset rebuilt from the "t" (long) and "o" (int)
     * keys; the return compiles only because DateTimeOffset is a Date subtype.
     */
    public static final JsonDeserializer<Date> DATE_TIME_OFFSET_DESERIALIZER =
            new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {
                    return json == null ?
                            null : new DateTimeOffset(json.getAsJsonObject().getAsJsonPrimitive(
                            "t").getAsLong(),
                            json.getAsJsonObject().getAsJsonPrimitive("o").getAsInt());
                }
            };
    /**
     * The -1 sentinel means the SDK level has not been read yet; see getSdkVersion.
     */
    private static int sdkVersion = -1;

    /**
     * Builds a relative request path and inserts the values exactly as given. The length is the
     * file's byte size at call time, so blobId "abc", container "logs" and a 2048-byte file give
     * "BlobSas/GetSasGeneric?id=abc&containername=logs&length=2048".
     */
    public static String buildBlobSasUrl(File file, String containerName, String blobId) {
        return "BlobSas/GetSasGeneric?id=" + blobId + "&containername=" + containerName + "&length=" +
                file.length();
    }

    /**
     * Current time in the shared UTC pattern; it is "" if formatDate fails.
     */
    public static String getNowAsString() {
        Date now = new Date(System.currentTimeMillis());

        return formatDate(now);
    }

    /**
     * One shared instance is created lazily and reused by parseDate and formatDate.
     * SimpleDateFormat keeps mutable state between calls. Non-lenient parsing rejects out-of-range
     * fields such as month 13. The quoted Z is a literal character, not a zone, so the format
     * keeps to UTC.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dateFormat.setLenient(false);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return dateFormat;
    }

    /**
     * Hashes the legacy identifier joined with ANDROID_ID when a legacy identifier exists, and
     * ANDROID_ID alone when it does not. The same device therefore gives a different hash once a
     * legacy identifier appears.
     */
    public static String getDeviceIdHash(Context context) {
        if (VelrifenUser.getLegacyIdentifier(context) != null) {
            return VelrifenMobileService.hashString(VelrifenUser.getLegacyIdentifier(context)
                    + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        return VelrifenMobileService.hashString(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * Returns null when the text does not match the pattern or has out-of-range fields (parsing is
     * non-lenient), so callers must handle null. It is synchronized because SimpleDateFormat keeps
     * internal state between calls and is shared.
     */
    public static synchronized Date parseDate(String str) {
        Date date = null;
        try {
            SimpleDateFormat df = getDateFormat();
            date = df.parse(str);
        } catch (ParseException e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.log(AppState.INSTANCE.context, "Utils",
                        "exception aprsing date, str: " + str);
        }
        return date;
    }

    /**
     * Returns "" when formatting throws, after logging the date and sending a report.
     */
    public static synchronized String formatDate(Date date) {
        String dateString = "";
        try {
            SimpleDateFormat df = getDateFormat();
            dateString = df.format(date);
        } catch (Exception ex) {
            LoggerManagerKt.log(AppState.INSTANCE.context, "Utils",
                        "date: " + date.toString());
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context,
                    273, "exception in getDateAsString");
        }
        return dateString;
    }

    /**
     * Unlike formatDate, this uses the default locale and the device time zone, and it builds a
     * new formatter on each call.
     */
    public static String formatTime(Date date) {
        DateFormat df = DateFormat.getTimeInstance();
        return df.format(date);
    }

    /**
     * True only when there is an active network and it reports connected; if there is no active
     * network the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Reads only the active network. While Wi-Fi is the active network this returns false even if
     * mobile data is also up.
     */
    public static boolean isMobileDataConnected(Context context) {
        NetworkInfo ni = getActiveNetworkInfo2(context);
        if (ni != null) {
            if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ni.isConnected();
            }
        }
        return false;
    }

    /**
     * Same rule as isMobileDataConnected: true only when the active network is Wi-Fi and
     * connected.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo ni = getActiveNetworkInfo2(context);
        if (ni != null) {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                return ni.isConnected();
            }
        }
        return false;
    }

    /**
     * Asks about the Wi-Fi network itself instead of the active one, and counts the connecting
     * state as true.
     */
    public static boolean isWifiConnectedOrConnecting(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // null on devices without Wi-Fi
        return ni != null && ni.isConnectedOrConnecting();
    }

    public static boolean isCharging(Context context) {
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without setting up a listener.
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, iFilter);

        int status = -1;
        if (batteryStatus != null) {
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }
        // A full battery counts as charging. A missing intent leaves status at -1, which gives
        // false.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        int chargePlug = -1;
        if (batteryStatus != null) {
            chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }

        return isCharging;
    }

    public static boolean isAirplaneModeOn(Context context) {
        // Any non-zero value means on. The default of 0 treats a missing setting as off.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isBluetoothEnabled() {
        // A build flag can force true before the hardware is queried.
        if (BuildFlags.forceBluetoothEnabled) {
            return true;
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, which gives false.
        return adapter != null && adapter.isEnabled();
    }

    @Deprecated
    public static boolean isWifiScanAvailable(Context context) {
        // isScanAlwaysAvailable exists only from API 18 (JELLY_BEAN_MR2), so older devices report
        // false.
        if (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            WifiManager manager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (manager == null) {
                return false;
            }
            // True when the system lets apps scan for Wi-Fi even while the Wi-Fi radio is off.
            return manager.isScanAlwaysAvailable();
        }
        return false;
    }

    public static boolean isWifiAvailable(Context context) {
        // True if the radio is on or background scanning is allowed, so Wi-Fi scans can run in
        // either case.
        return isWifiEnabled2(context) || isWifiScanAvailable(context);
    }

    @Deprecated
    public static void logForegroundServices(Context context) {
        try {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> list =
                    manager.getRunningServices(Integer.MAX_VALUE);
            String details = "";
            for (ActivityManager.RunningServiceInfo info : list) {
                if (info.foreground) {
                    details += "\n<br/>" + info.clientPackage + ", " +
                            info.service.getClassName() + ", " + info.process + ", " +
                            info.service.getPackageName();
                }
            }
            LoggerManagerKt.log(context, "Utils", "foreground services: " + details);
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, "Utils", "exception in foreground");
        }
    }

    public static boolean isNetworkException(Throwable e) {
        // Only Exception subtypes are classified; an Error always gives false. The call passes
        // false for logUnknown, so FileNotFoundException does not count.
        if (e instanceof Exception) {
            return isRetryableException((Exception) e, false);
        }
        return false;
    }

    public static boolean isNetworkException(Exception e) {
        return isRetryableException(e, false);
    }

    private static boolean isEmulator() {
        // && binds tighter than ||, so the first test needs both BRAND and DEVICE to start with
        // "generic". Every other test is enough on its own.
        return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.
                startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.
                MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains(
                "Genymotion") || Build.PRODUCT.contains("sdk_google") ||
                Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p") ||
                Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator");
    }

    /**
     * Reports Doze idle mode, which exists only from Marshmallow on. Older devices, or a missing
     * PowerManager, give false.
     */
    public static boolean isDeviceIdle(Context context) {
        PowerManager powerManager = (PowerManager) context.
                getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return false;
        }

        if (isMarshmallowOrLater()) {
            return powerManager.isDeviceIdleMode();
        }
        return false;
    }

    public static boolean isSslCertificateError(Exception e) {
        if (e == null) {
            return false;
        }
        // Only the exception and its direct cause are checked, not deeper links in the chain. With
        // no cause, cause is e, so the checks simply repeat.
        Throwable cause = e.getCause();
        if (cause == null) {
            cause = e;
        }

        return e instanceof SSLPeerUnverifiedException ||
                cause instanceof SSLPeerUnverifiedException ||
                e instanceof SSLHandshakeException || cause instanceof SSLHandshakeException;
    }

    /**
     * Checks the exception and its direct cause against known network and SSL types first, then
     * the optional file-not-found case, then connect timeouts and handshakes, and last the message
     * of the cause (or of e itself when there is no cause). The first match returns true.
     */
    public static boolean isRetryableException(Exception e, boolean logUnknown) {
        if (e == null) {
            return false;
        }
        Throwable cause = e.getCause();
        if (cause == null) {
            cause = e;
        }

        if (e instanceof UnknownHostException || cause instanceof UnknownHostException ||
                e instanceof SecurityException || cause instanceof SecurityException ||
                e instanceof SocketTimeoutException ||
                cause instanceof SocketTimeoutException || e instanceof ConnectException ||
                cause instanceof ConnectException || e instanceof SocketException ||
                cause instanceof SocketException || e instanceof SSLException ||
                cause instanceof SSLException ||
                e instanceof SSLPeerUnverifiedException ||
                cause instanceof SSLPeerUnverifiedException) {
            return true;
        } else if (logUnknown && (e instanceof FileNotFoundException || cause instanceof FileNotFoundException)) {
            return true;
        } else if (e instanceof ConnectTimeoutException ||
                cause instanceof ConnectTimeoutException ||
                e instanceof SSLHandshakeException ||
                cause instanceof SSLHandshakeException) {return true;
        } else if (cause.getMessage() != null) {
            if (cause.getMessage().contains("<html>")) {
                return true;
            } else if (cause.getMessage().contains("to resolve")) { //unable to resolve host, etc
                return true;
            } else if (cause.getMessage().equals("")) {
                return true;
            }
        }
        return false;
    }

    public static int getSdkVersion() {
        // The check is unsynchronized, but SDK_INT never changes, so threads that race here all
        // store the same value.
        if (sdkVersion == -1) {
            sdkVersion = Build.VERSION.SDK_INT;
        }
        return sdkVersion;
    }

    public static boolean isLollipopOrLater() {
        return getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshmallowOrLater() {
        return getSdkVersion() >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrLater() {
        return getSdkVersion() >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrLater() {
        return getSdkVersion() >= Build.VERSION_CODES.O;
    }

    /**
     * Registers both adapters for DateTimeOffset.class, so Gson instances built from this write
     * and read the {"t","o"} object form.
     */
    public static GsonBuilder createGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(DateTimeOffset.class, DATE_TIME_OFFSET_SERIALIZER)
                .registerTypeAdapter(DateTimeOffset.class, DATE_TIME_OFFSET_DESERIALIZER);
    }

    /**
     * Builds an HTML-like fragment: general info, disk usage in kb, reports for the files,
     * external-files and cache folders, the last logged exception, user info when a user exists,
     * and a closing power-save line. It has side effects: a log entry on large root usage, a
     * possible start of the trip service, and a permissions-state log.
     */
    public static String buildDiagnosticsReport(Context context) {
        ApplicationInfo ai = context.getApplicationContext().getApplicationInfo();
        int api = -1;
        // Stays -1 in the report when ApplicationInfo is missing.
        if (ai != null) {
            api = ai.targetSdkVersion;
        }
        VelrifenSettings settings = VelrifenSettings.getInstance(context);
        InternalFlags flags = SyneRexHolder.component.getFeatureFlags();
        String report = "\n<br/>\n<br/>" + Logger.getStringInBold("1. General info:") +
                "\n<br/>" + "installId: " + UserSettings.getInstallGuid(context) + "\n<br/>" +
                "gcmId: " + TripService.getGcmCode(context) +
                "\n<br/>" + "CoreVersion: " + LoggerSession.getCallerVersionName() + ", " +
                InstallMigrator.getSdkVersionName() + ", App version: " + InstallMigrator.getAppVersionName(context) +
                ", " + InstallMigrator.getAppVersionCode(context) + ", git: " + "" + ", " +
                "" +
                "\n<br/>" + "current battery: " + UtilsKt.getBatteryLevel(context) + "\n<br/>" +
                "production flag: " + BuildFlags.isProduction + ", isInDebug: " + VelrifenSession.getInstance().isInDebug() +
                ", endpoint: " + 1 +
                "\n<br/>" + "app targetSdkVersion: " + api + "\n<br/>" +
                "is emulator: " + isEmulator() + "\n<br/>" +
                "standby bucket: " + InstallMigrator.getAppStandbyBucket2(context) + "\n<br/>" + "space available in disk: " +
                StorageUtils.INSTANCE.getFreeSpaceMb() + "\n<br/>" +
                "current file logging level: " +
                            flags.value(FlagKey.FileLogging) +
                "\n<br/>" +
                "current mobile data threshold (b): " + settings.getMobileDataThreshold();

        Map<String, Long> pathsAndSpace = DiagnosticsReport.getRootDiskUsage(context);
        report += "\n<br/>\n<br/>" + Logger.getStringInBold("2. Disk Usage (kb):") + "\n<br/>";
        for (Map.Entry<String, Long> entry : pathsAndSpace.entrySet()) {
            // Values arrive in bytes and are shown in kb by integer division.
            report += entry.getKey() + " (" + entry.getValue()/1024 + "), ";
            // The integer division truncates twice, so 53,000,000 bytes gives 50 and is not
            // logged. The log starts at 53,477,376 bytes (51 MiB).
            if (entry.getKey().equals("root") && entry.getValue()/1024/1024 > 50) {
                LoggerManagerKt.log(context, "Utils", "2. more than 50MB in disk?");
            }
        }
        report += "\n<br/>\n<br/>" +
                DiagnosticsReport.buildFolderReport(context.getFilesDir());
        report += "\n<br/>\n<br/>" +
                DiagnosticsReport.buildFolderReport(context.getExternalFilesDir(null));
        report += "\n<br/>\n<br/>" +
                DiagnosticsReport.buildFolderReport(context.getCacheDir());
        report += "\n<br/>\n<br/>Last exception:\n<br/>" + Logger.mLastException;

        VelrifenUser user = VelrifenUser.getUser(context, true);
        if (user != null) {
            // Starts the trip service when getInstance returns null. The report does not wait for
            // it to come up.
            if (TripService.getInstance() == null) {
                context.startService(new Intent(context, TripService.class));
            }

            report += "\n<br/>\n<br/>" +
                    Logger.getStringInBold("3. User info") + "\n<br/>" +
                    "userId: " + VelrifenUser.getLegacyIdentifier(context) + "\n<br/>" +
                    "current data plan: " + UserPreferences.getSingleton(context).getString("syncPlan", "justWifi");
            // Car settings and the location setting are reported only after setup is finished.
            if (user.didFinishSetup()) {
                VehicleSettings settings2 = user.getSettingsOfCurrentCar(context);
                if (settings2 != null) {
                    report +=  ", " + settings2.toString();
                } else {
                    report +=  ", car setting not loaded yet?";
                }
                report +=  ", current location setting: " + UserPreferences.getUserSetting(context,
                        "GPSMultiple");
            } else {
                report +=  ", setup not finished";
            }

            // The running geofence text is appended directly, with no label, before the suspect
            // geofence read from file.
            report += GeofenceManager.getRunningGeofenceForLog(context) + "\n<br/>";
            report += "suspect geofence: " +
                    GeofenceManager.readSuspectGeofenceFromFile(context) + "\n<br/>";

            report += "has3G: " + isMobileDataConnected(context) + ", hasWifi: " +
                        isWifiConnected(context) + ", hasUnmetered: " +
                    NetworkUtils.isUnmeteredNetwork(context) + "\n<br/>";
            report += "bluetooth settings: " +
                    Velrifen.Companion.getSettings().getMayActivateBluetooth() + ", " +
                    BuildFlags.canControlBluetooth(context) +
                    ", " +
                    UserPreferences.getSingleton(context).geMayControlBluetooth();
            ((InternalPermissionsManager) Velrifen.Companion.getNewPermissionsManager()).logCurrentPermissionsStates();
        } else {
            report += "user not logged";
        }
        report += "\n<br/>----------------------------------------------------------.isInPowerSaveMode: " +
                PowerModePermissionKt.isPowerSaveModeActivated(context) + "\n<br/>";

        return report;
    }

    /**
     * Converts an elapsedRealtime timestamp to wall-clock milliseconds by subtracting its age from
     * the current time. For a wall clock of 1,000,000, elapsedRealtime of 50,000 and an event at
     * 40,000, the result is 1,000,000 - 10,000 = 990,000. It assumes the wall clock was not
     * changed in between.
     */
    public static long elapsedMillisToWallClock(long elapsedMillis) {
        long currentMillisSinceWorldStart = System.currentTimeMillis();
        long currentMillisSinceBoot = SystemClock.elapsedRealtime();
        return currentMillisSinceWorldStart - (currentMillisSinceBoot - elapsedMillis);
    }

    /**
     * Computes the age in nanoseconds, then truncates it to milliseconds. An event 2,500,000 ns
     * old counts as 2 ms, so the result is now minus 2.
     */
    public static long elapsedNanosToWallClock(long elapsedNanos) {
        long currentMillisSinceWorldStart = System.currentTimeMillis();
        long currentNanosSinceBoot = SystemClock.elapsedRealtimeNanos();
        long elapsedMillis = (currentNanosSinceBoot - elapsedNanos) / 1000000;
        return currentMillisSinceWorldStart - elapsedMillis;
    }

    /**
     * Absolute tolerance: the values are equal when they differ by less than 1e-6.
     */
    public static boolean isAlmostEqual(final double double1, final double double2) {
        final double PRECISION = .000001;
        return Math.abs(double1 - double2) < PRECISION;
    }

    /**
     * Relative tolerance: the ratio must lie within 1e-4 of 1, so 100 and 100.005 match (ratio ≈
     * 0.99995). Two nulls or two zeros match. One null fails. A zero divisor with a non-zero
     * numerator gives infinity, which fails.
     */
    public static boolean isAlmostEqualBoxed(Float double1, Float double2) {
        final double PRECISION = .0001;
        if (double1 == null && double2 == null) {
            return true;
        }
        if (double1 == null || double2 == null) {
            return false;
        }
        if (double1 == 0 && double2 == 0) {
            return true;
        }
        float difference = double1.floatValue() / double2.floatValue();
        return Math.abs(difference - 1) < PRECISION;
    }

    /**
     * The difference is taken in float, then compared against an absolute 1e-6.
     */
    public static boolean isAlmostEqualFloat(final float double1, final float double2) {
        final double PRECISION = .000001;
        return Math.abs(double1 - double2) < PRECISION;
    }

    /**
     * Logs before every sleep. An interruption ends the sleep early without throwing.
     */
    public static void sleep(long millis) {
        LoggerManagerKt.log("Utils", "sleeping");
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }

    /**
     * Distance in km over an interval in ms converted to hours gives km/h. For 1 km in 60,000 ms:
     * 60,000/1000/60/60 ≈ 0.01667 h, so 60 km/h. Math.abs makes the argument order irrelevant to
     * the sign. Equal timestamps divide by zero, which gives Infinity, or NaN when the distance is
     * also 0.
     */
    public static float calculateSpeed(LocationInfo newSet, LocationInfo oldSet) {
        double distance = haversineDistance(newSet, oldSet);
        long timeInterval = newSet.time - oldSet.time;
        double speed = (float) distance/((float)timeInterval/1000/60/60);
        return Math.abs((float) speed);
    }

    /**
     * Despite the name, the result is a speed in km/h: the end speed under constant acceleration,
     * v0 + 2(d − v0·t)/t. With v0 = 60 km/h, t = 60,000 ms and d = 1.1 km, the expected 1.0 km
     * leaves 0.1 km. Then 2·0.1/60,000 km/ms × 3,600,000 = 12, and 12 + 60 = 72 km/h.
     */
    public static float calculateAcceleration(LocationInfo earlierSet, LocationInfo laterSet,
                                              float previousSpeed) {
        double distance = haversineDistance(earlierSet, laterSet);
        long timeInterval = laterSet.time - earlierSet.time;
        float calculatedSpeed = previousSpeed *((float)timeInterval/1000/60/60);
        double acceleration = 2*(distance-calculatedSpeed)/timeInterval;
        // These three steps multiply by 3,600,000 (ms per hour), turning km/ms into km/h before
        // previousSpeed is added.
        acceleration *= 1000;
        acceleration *= 60;
        acceleration *= 60;
        float accelerationInterval = previousSpeed;
        acceleration += accelerationInterval;
        return (float) acceleration;
    }

    /**
     * Wraps the points in LocationInfo with only la/lo set, so the distance can reuse
     * haversineDistance. The result is in km.
     */
    public static double distanceBetween(LatLng point1, LatLng point2) {
        LocationInfo locationInfo1 = new LocationInfo();
        locationInfo1.la = point1.latitude;
        locationInfo1.lo = point1.longitude;
        LocationInfo locationInfo2 = new LocationInfo();
        locationInfo2.la = point2.latitude;
        locationInfo2.lo = point2.longitude;
        return haversineDistance(locationInfo1, locationInfo2);
    }

    /**
     * Great-circle distance on a sphere with a mean Earth radius of 6371 km, using only la and lo.
     * One degree of latitude difference at the same longitude gives 6371·π/180 ≈ 111.19 km.
     */
    public static double haversineDistance(LocationInfo newSet, LocationInfo oldSet) {
        int radius = 6371;
        double latDifference = toRadians(newSet.la-oldSet.la);
        double lngDifference = toRadians(newSet.lo-oldSet.lo);
        double latAngle = toRadians(oldSet.la);
        double latAngle2 = toRadians(newSet.la);
        double haversine = Math.sin(latDifference/2)*Math.sin(latDifference/2) +
                Math.cos(latAngle) *Math.cos(latAngle2) * Math.sin(lngDifference/2) * Math.sin(
                        lngDifference/2);
        double c = 2 * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine));
        return  radius * c; // this is the distance in km
    }

    private static double toRadians(double deg) {
        return deg * Math.PI/180;
    }

    /**
     * Sorts the caller's list in place, so its order changes. For [5, 1, 3, 9], the sorted list is
     * [1, 3, 5, 9] and the result is (3+5)/2 = 4.0. An empty list goes to the even branch and
     * get(-1) throws IndexOutOfBoundsException.
     */
    public static float calculateMedian(List<Long> list) {
        Collections.sort(list);

        int middle = list.size() / 2;    // subscript of middle element
        if (list.size() % 2 == 1) {
            // Odd number of elements -- return the middle one.
            return list.get(middle);
        } else {
            // Even number -- return average of middle two.
            return (list.get(middle-1) + list.get(middle)) / 2.0f;
        }
    }

    public static void logAsync(final Context context,
                                final OperationCompleted operationCompleted) {
        // logWhatElse runs on the shared thread pool. onPostExecute then runs on the main thread
        // and always reports true.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                LoggerManagerKt.logWhatElse(context);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                operationCompleted.onCompleted(true);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns null when the application object does not implement DeprecatedInterface.
     */
    public static DeprecatedInterface getDeprecatedInterface(Context context) {
        if (context.getApplicationContext() instanceof DeprecatedInterface) {
            return (DeprecatedInterface) context.getApplicationContext();
        }
        return null;
    }

    /**
     * Casts without a check, so an application that does not implement NotificationInterface makes
     * this throw ClassCastException.
     */
    public static NotificationInterface getNotificationInterface(Context context) {
        return (NotificationInterface) context.getApplicationContext();
    }

    public static double parseDouble(String value) {
        // Accepts a comma decimal separator, so "3,5" gives 3.5. Grouping commas fail: "1,234.5"
        // becomes "1.234.5" and throws NumberFormatException.
        return Double.parseDouble(value.replace(",", "."));
    }

    public static boolean isWifiEnabled2(Context context) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is switched on, not whether it is connected.
        return manager.isWifiEnabled();
    }

    /**
     * Unlike isNetworkConnected, this tolerates a missing ConnectivityManager by returning null.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }

        return cm.getActiveNetworkInfo();
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null, which never equals the main looper, so the result is
        // false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Adds file sizes recursively. listFiles returns null for non-directories or on I/O errors,
     * and such entries add 0.
     */
    public static long getDirectorySize(File folder) {
        long length = 0;

        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    length += file.length();
                } else {
                    length += getDirectorySize(file);
                }
            }
        }

        return length;
    }

    /**
     * Only the text between the first and second '?' is read, and values are URL-decoded.
     * Parsing stops at the first piece that is not exactly key=value and returns the pairs so far.
     * For "a?x=1&y&z=2" the result is [(x, 1)], and "x=" also stops it.
     */
    public static List<Pair<String, String>> parseQueryParams(String url) {
        List<Pair<String, String>> queryParamsList = new ArrayList<Pair<String, String>>();
        String[] split = url.split(Pattern.quote("?"));
        if (split.length > 1) {
            String[] split2 = split[1].split(Pattern.quote("&"));
            for (String pair : split2) {
                String[] split3 = pair.split(Pattern.quote("="));
                if (split3.length != 2) {
                    return queryParamsList;
                }
                queryParamsList.add(new Pair<String, String>(split3[0], Uri.decode(split3[1])));
            }
        }
        return queryParamsList;
    }

    public static String buildBlobSasUrl(File file, String containerName) {
        // Uses the file name as the blob id.
        return buildBlobSasUrl(file, containerName, file.getName());
    }

    /**
     * Warns when called on the main thread but still does the work, which includes a blocking
     * singleton lookup. It re-persists the address list when one exists, then bulk-inserts the
     * trips returned by the trips manager into the database for tripId.
     */
    public static void reloadUserTrips(Context applicationContext, String tripId) {
        if (isMainThread()) {
            LoggerManagerKt.sendWarning(applicationContext, "reloadUserTrips being called from UI");
        }
        LoggerManagerKt.logInfo("reloadUserTrips");

        List<AddressType> backuppedAddresses = UserAddresses.getAddressClassList(
                applicationContext, false);

        if (backuppedAddresses != null) {
            for (AddressType address : backuppedAddresses) {
            }

            UserAddresses.persistAddresses(applicationContext, false, null);
        }
        DbHelper.getDbConnection(applicationContext, tripId).bulkInsertTripsToSql(
                applicationContext, tripId,
                com.velrifen.core.trips.TripsManager2.getBlockingSingleton(applicationContext, 41).getTripsBySource(2));
    }
}
