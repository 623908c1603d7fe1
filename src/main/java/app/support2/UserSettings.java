package app.support2;

import android.content.Context;

import com.velrifen.core.objects.CommandRequest;

/**
 * The user's settings as the SDK keeps them in its global preferences (PreferencesProvider): the
 * install guid, the car's Bluetooth adapter, the ON/OFF settings that UserSettingsSync saves, and
 * the day the maps query limit was reached.
 */
public final class UserSettings {

    private UserSettings() {
    }

    public static String getInstallGuid(Context context) {
        return PreferencesProvider.getPreferences(context).getString("InstallGuid", null);
    }

    public static String getBluetoothDevice(Context context) {
        return PreferencesProvider.getPreferences(context).getString("BluetoothDevice", null);
    }

    /** The boolean settings are stored as "ON"/"OFF" (UserSettingsSync). */
    public static boolean isSettingOn(Context context, String key) {
        return "ON".equals(PreferencesProvider.getPreferences(context).getString(key, null));
    }

    public static boolean isRealTimeMode(Context context) {
        return isSettingOn(context, "realTimeMode");
    }

    /** Day of the year the maps query limit was last reached, 0 when cleared. */
    public static int getMapsQueryLimit(Context context) {
        return PreferencesProvider.getPreferences(context).getInt("MapsQueryLimit", 0);
    }

    public static void saveMapsQueryLimit(Context context, int dayOfYear) {
        PreferencesProvider.getPreferences(context).edit().putInt("MapsQueryLimit", dayOfYear).apply();
    }

    /** The connection settings a server push carries (turbo on/off and its number of tries). */
    public static void saveConnectionCount(CommandRequest request, Context context) {
        PreferencesProvider.getPreferences(context).edit()
                .putBoolean("isTurboEnabled", request.isTurboEnabled)
                .putInt("numTurboTries", request.numTurboTries)
                .apply();
    }
}
