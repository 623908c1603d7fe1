package app.support2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.logger.LoggerManagerKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers of the SDK (dates, device state, distances). The same helpers stand, under other
 * names, in com.velrifen.core.util_private.Utils; these keep its behaviour, but for dates, which
 * stay in the phone's zone as the settings dates read here do.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";
    private static SimpleDateFormat dateFormat;

    private AppUtils() {
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dateFormat.setLenient(false);
        }
        return dateFormat;
    }

    /** Null when the text does not match the SDK's date format. */
    public static synchronized Date parseDate(String str) {
        try {
            return getDateFormat().parse(str);
        } catch (ParseException e) {
            LoggerManagerKt.log(TAG, "exception parsing date, str: " + str);
            return null;
        }
    }

    public static synchronized String formatDate(Date date) {
        return getDateFormat().format(date);
    }

    public static String getCurrentDateString() {
        return formatDate(new Date(System.currentTimeMillis()));
    }

    public static String formatTime(Date date) {
        return DateFormat.getTimeInstance().format(date);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Converts an elapsedRealtimeNanos timestamp (sensor events) to wall-clock millis. */
    public static long elapsedToWallClock(long elapsedNanos) {
        long elapsedMillis = (SystemClock.elapsedRealtimeNanos() - elapsedNanos) / 1000000;
        return System.currentTimeMillis() - elapsedMillis;
    }

    /** Relative tolerance of 1e-4 on the ratio; two nulls or two zeros are equal. */
    public static boolean approxEqualsBoxed(Float value1, Float value2) {
        if (value1 == null && value2 == null) {
            return true;
        }
        if (value1 == null || value2 == null) {
            return false;
        }
        if (value1 == 0 && value2 == 0) {
            return true;
        }
        return Math.abs(value1 / value2 - 1) < .0001;
    }

    /** Absolute tolerance of 1e-6 (as Utils.isAlmostEqualFloat). */
    public static boolean approxEqualsFloat(float value1, float value2) {
        return Math.abs(value1 - value2) < .000001;
    }

    /** Accepts a comma as the decimal separator (as Utils.parseDouble). */
    public static double parseDoubleLocale(String value) {
        return Double.parseDouble(value.replace(",", "."));
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /** Haversine distance in km. */
    public static double distanceBetween(LatLng point1, LatLng point2) {
        double latDifference = Math.toRadians(point2.latitude - point1.latitude);
        double lngDifference = Math.toRadians(point2.longitude - point1.longitude);
        double haversine = Math.sin(latDifference / 2) * Math.sin(latDifference / 2)
                + Math.cos(Math.toRadians(point1.latitude)) * Math.cos(Math.toRadians(point2.latitude))
                * Math.sin(lngDifference / 2) * Math.sin(lngDifference / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine));
    }

    /** Only the active network counts. */
    public static boolean isOnMobileData(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE && ni.isConnected();
    }

    public static boolean isCharging(Context context) {
        Intent batteryStatus = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus == null ? -1 : batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isDeviceIdle(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isDeviceIdleMode();
    }

    /** Absolute tolerance of 1e-6 (as Utils.isAlmostEqual). */
    public static boolean approxEqualsDouble(double value1, double value2) {
        return Math.abs(value1 - value2) < .000001;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Any transport counts; only the active network is checked. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /** Haversine distance in km between two locations. */
    public static double haversineDistance(LocationInfo newSet, LocationInfo oldSet) {
        return distanceBetween(new LatLng(oldSet.la, oldSet.lo), new LatLng(newSet.la, newSet.lo));
    }

    /** Speed in km/h between two locations (as Utils.calculateSpeed). */
    public static float getSpeed(LocationInfo newSet, LocationInfo oldSet) {
        double distance = haversineDistance(newSet, oldSet);
        long timeInterval = newSet.time - oldSet.time;
        double speed = (float) distance / ((float) timeInterval / 1000 / 60 / 60);
        return Math.abs((float) speed);
    }

    /** Acceleration from the previous speed (as Utils.calculateAcceleration). */
    public static float computeAcceleration(LocationInfo earlierSet, LocationInfo laterSet, float previousSpeed) {
        double distance = haversineDistance(earlierSet, laterSet);
        long timeInterval = laterSet.time - earlierSet.time;
        float calculatedSpeed = previousSpeed * ((float) timeInterval / 1000 / 60 / 60);
        double acceleration = 2 * (distance - calculatedSpeed) / timeInterval;
        acceleration *= 1000;
        acceleration *= 60;
        acceleration *= 60;
        acceleration += previousSpeed;
        return (float) acceleration;
    }

    /** A trip was opened and the recording service asked into the foreground: logs which services run there. */
    public static void onTripOpened(Context context) {
        com.velrifen.core.util_private.Utils.logForegroundServices(context);
    }
}
