/*
 * Merges settings carried by a VelrifenUser into on-device preferences, vehicle lists and the
 * cached time-pattern files. init stores the context, user, preferences and editor as static
 * state, which savePreference, isValidSyncObj, mergeVehicleFuel and saveFiles read, so init runs
 * at the start of each entry point. saveAllSettings is the full path: dated values pass through
 * savePreference, which stages a value only when the phone has none or the phone's date is not
 * later, and then the editor is committed and saveFiles reconciles the two files by date and
 * revision. updateUser and pushCarUpdate are narrower paths that touch only the beacon flag and
 * vehicle data.
 */
package app.support2;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.DatedMap;
import com.velrifen.core.objects.DisplayUnit;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.UserAddresses;
import com.velrifen.core.trips.VehicleDetails;
import com.velrifen.core.trips.VehicleType;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class UserSettingsSync {
    /**
     * Holds staged writes from savePreference and saveAllSettings; none of them reach storage
     * until commit is called.
     */
    public static UserPreferences.PreferencesEditor editor;

    public static final String TAG = "f";

    /**
     * Set by init; a null context passed to init leaves this null, and the file reads and writes
     * in saveFiles then get a null context.
     */
    public static Context appContext;
    public static UserPreferences prefs;
    public static VelrifenUser user;

    /**
     * The user must be non-null, because its preferences are read whether or not the context is
     * null.
     */
    public static void init(Context context, VelrifenUser user) {
        if (context == null) {
            appContext = null;
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 9, "null context in ComparePhoneServer");
        } else appContext = context.getApplicationContext();

        UserSettingsSync.user = user;
        prefs = user.getUserPreferences();
        editor = prefs.getEditor();
    }


    /**
     * The order of steps matters: the user context and init come first so that prefs and editor
     * belong to this user, every staged write is committed before saveFiles, and the target
     * vehicle guid is saved last. Source 1 first resets two settings to their defaults; sources
     * other than 0 and 1 warn when there is no current vehicle guid.
     */
    public static void saveAllSettings(Context context, VelrifenUser u, int source) {
        LoggerManagerKt.log(context, TAG, "doAll from " + source);

        UserPreferences.setUserContext(context, u.getLegacyIdentifier(), 1);

        init(context, u);

        // Debug logging turns on only for role 1; role 5 only logs a message.
        BuildFlags.debugMode = (u.getRoleId() == 1);


        if (u.getRoleId() == 5) {
            LoggerManagerKt.logInfo("Modo debug activo. Let's get'em!");
        }

        if (source == 1) {
            // For source 1 the recording mode and location type are replaced by defaults, so the
            // integer and string loops below save those defaults.
            u.getSettings2().softTripsRecordingMode = UserPreferences.getDefaultInteger("settings.account.softTripsRecordingMode");
            u.getSettings2().locationType = UserPreferences.getDefaultString("GPSMultiple");
            u.onChangeSetting(16);
        }

        /*
            warn about car vehicles without settings
         */
        if (!BuildFlags.skipVehicleCheck) {
            // Warns for each vehicle of type 0 that has no settings, unless the check is switched
            // off.
            if ((user.getVehicles() != null) && (user.getVehicles().length) > 0)
                for (VehicleType vehicle :
                        user.getVehicles()) {
                    if (vehicle.getSettings() == null && vehicle.getDetails().getVehicleType() == 0) {
                        LoggerManagerKt.sendWarning(appContext, "car setting is null?");
                    }
                }
        }

        String bluetoothDevice = prefs.getString("BluetoothDevice", null);
        String date2 = prefs.getString("BluetoothDeviceDateInserted", null);
        // The server's last adapter, dated by lastChange, is compared with the stored device name
        // and its insertion date.
        savePreference(user.getLastAdapter(), user.getLastChange(), bluetoothDevice, date2, "BluetoothDevice", "BluetoothDeviceDateInserted", "Adapter");

        // Role, user type and sync override go to a separate SharedPreferences editor, which is
        // committed right after the address list is saved and does not depend on the
        // user-preferences editor.
        SharedPreferences.Editor mpreferences = PreferencesProvider.getPreferences(appContext).edit();
        mpreferences.putInt("User.Role", user.getRoleId());
        mpreferences.putInt("userType", user.getUserType());
        mpreferences.putInt("overrideSync", user.syncOverride);
        /*
            save address list
         */
        if (user.getAddresses() != null)
            UserAddresses.saveAddressList(appContext, user.getAddresses());
        mpreferences.commit();


        if (user.getCurrentVehicleGuid() == null && source != 1 && source != 0) {
            LoggerManagerKt.sendOneLog(context, 9, "lastVehicleGuid is null!?");
        }
        if (user.getVehicles() != null)
            user.saveVehicleList(false);


            /*
              Spinner positions (user preferences)
            */
        int[] spinnerPositions = user.realTimeSensors;
        LoggerManagerKt.logInfo("3. spinnerPositions saved in disk. Array: " + Arrays.toString(spinnerPositions));
        // Read once before the loop; all six slots share this date key, so each slot is compared
        // against the date that was stored before this method ran.
        String oldSpinnerDate = prefs.getString("userChoiceSpinnerDate", null);
        // Six slots; realTimeSensors and lastReadings need at least six entries each.
        for (int x = 0; x < 6; x++) {
            String currentSpinnerChoice = prefs.getString("userChoiceSpinner" + x, null);
            String currentSpinnerValue = prefs.getString("userChoiceSpinnerValue" + x, null);

            // With either array null, savePreference gets a null new value and returns at once, so
            // the stored choices and values are kept.
            if (spinnerPositions == null || user.lastReadings == null) {
                savePreference(null, null,
                        currentSpinnerChoice, oldSpinnerDate,
                        "userChoiceSpinner" + x, "userChoiceSpinnerDate", x == 0 ? "savePids" : null);

                savePreference(null, null,
                        currentSpinnerValue, oldSpinnerDate,
                        "userChoiceSpinnerValue" + x, "userChoiceSpinnerDate", x == 0 ? "savePidsValue" : null);
            } else {
                // The choice is the sensor code as text, and the value is that slot's reading
                // formatted by the display unit found from the same code; only slot 0 passes a log
                // label.
                String choice = user.realTimeSensors[x] + "";
                savePreference(
                        choice,
                        user.getLastChange(),
                        currentSpinnerChoice, oldSpinnerDate,
                        "userChoiceSpinner" + x, "userChoiceSpinnerDate", x == 0 ? "savePids" : null);


                String value = (DisplayUnit.fromCode(spinnerPositions[x]).format((float) user.lastReadings[x]));

                savePreference(value, user.getLastChange(), currentSpinnerValue, oldSpinnerDate,
                        "userChoiceSpinnerValue" + x, "userChoiceSpinnerDate", x == 0 ? "savePidsValue" : null);
            }
        }


            /*
              Available sensor list
            */
        int[] availablePids = user.getLastPids();
        // Stored as a set of decimal strings; a null list leaves the earlier set in place.
        if (availablePids != null) {
            Set<String> pids = new HashSet<>();
            for (int pid : availablePids) pids.add(pid + "");

            editor.putStringSet("availableSensors", pids);
        }

        /*
            User invites
         */
        int invites = user.invites;
        // A negative count is stored as 0.
        if (invites >= 0) editor.putInt("User.InvitationsLeft", invites);
        else {
            editor.putInt("User.InvitationsLeft", 0);
            if (BuildFlags.debugMode)
                LoggerManagerKt.logInfo("Error: invitations left are less than zero");
        }

            /*
              Boolean settings
            */
        String[] booleans = {"GPS",
                "MinimumDistance",
                "realTimeMode",
                "alwaysForegroundMode",
                "onboardingFuel"};
        String[] booleanTimes = {
                "GPSDate",
                "MinimumDistanceDate",
                "RealTimeDate",
                "alwaysForegroundModeDate",
                "useCurrentDate"
        };
        // Parallel arrays: index x pairs a name, its date key and its value; the value at index 1
        // is fixed at true.
        Boolean[] booleanValue = {user.getSettings2().gpsEnabled,
                true, //minimum distance
                user.getSettings2().pidsCustomModeEnabled,
                user.getSettings2().alwaysForeground,
                user.getSettings2().wasFuelFeedHintShown
        };

        for (int x = 0; x < booleans.length; x++) {


            String currentValue = prefs.getString(booleans[x], null);
            String currentDate = prefs.getString(booleanTimes[x], null);

            // For the last entry the phone's date is taken as the current date instead of a stored
            // one, so savePreference compares the server's lastChange against now.
            if (booleanTimes[x].equals("useCurrentDate")) currentDate = AppUtils.getCurrentDateString();


            String booleanValueString;
            if (x == 1) {
                if (!booleanValue[x] && currentValue != null && currentValue.equals("ON"))
                    LoggerManagerKt.logInfo("GPS settings is being set false by the server despite being true on the phone!");
            }

            // Booleans are stored as the strings "ON" and "OFF".
            booleanValueString = "ON";
            if (!booleanValue[x]) booleanValueString = "OFF";

            // When the phone lacks the value or its date, nulls are passed so savePreference
            // stages the server value without comparing dates.
            if (currentValue == null || currentDate == null) {
                savePreference(booleanValueString, user.getLastChange(), null,
                        null, booleans[x], booleanTimes[x], "saveSettings_booleans");
            } else {
                savePreference(booleanValueString, user.getLastChange(), currentValue,
                        currentDate, booleans[x], booleanTimes[x], "saveSettings_booleans");
            }
        }

        Boolean beaconAssistedTripRecording = user.getSettings2().beaconAssistedTripRecording;
        // Stored directly without a date comparison; a null flag leaves the stored one unchanged.
        if (beaconAssistedTripRecording != null) {
            editor.putBoolean("com.velrifen.pref.beaconAssistedTripRecording", beaconAssistedTripRecording);
        }

            /*
              String settings
            */
        String[] strings = {"notificationsSettings",
                "syncPlan",
                "connectionType",
                "GPSMultiple"};
        // The last three string settings share the "DataPlanUsageDate" date key, so their
        // comparisons all use that single stored date.
        String[] stringsTime = {
                "notificationsSettingsDate",
                "DataPlanUsageDate",
                "DataPlanUsageDate",
                "DataPlanUsageDate"};
        String[] stringValue = {user.getSettings2().notificationString,
                user.getSettings2().dataPlan,
                user.getSettings2().carConnectionMode,
                user.getSettings2().locationType};

        LoggerManagerKt.log(TAG, stringValue[0]);
        for (int x = 0; x < strings.length; x++) {
            String currentValue = prefs.getString(strings[x], null);
            String currentDate = prefs.getString(stringsTime[x], null);

            String stringValueString = stringValue[x];
            if (currentValue == null || currentDate == null) {
                savePreference(stringValueString, user.getLastChange(), null,
                        null, strings[x], stringsTime[x], "saveSettings_strings");
            } else {
                savePreference(stringValueString, user.getLastChange(), currentValue,
                        currentDate, strings[x], stringsTime[x], "saveSettings_strings");
            }
        }


            /*
              Integer settings, validated before saving
            */

            final IntegerFilter INCLUDE_ALL = IntegerFilter.defaultCounter;
            final IntegerFilter INCLUDE_DEFAULT = IntegerFilter.defaultLimit;

            String[] integerNames = {"settings.account.softTripsRecordingMode",
                    "bluetoothCOntrol"};
            int[] integersFromServer = {user.getSettings2().softTripsRecordingMode,
                    user.getSettings2().mayControlBt};
            IntegerFilter[] integersFilter = {INCLUDE_ALL,
                    INCLUDE_DEFAULT};


            // Each server integer is checked against its filter; a rejected value is replaced by
            // the preference's default and reported as a warning.
            for (int x = 0; x < integerNames.length; x++) {
                IntegerFilter filter = integersFilter[x];
                if (filter.containsId(integersFromServer[x])) {
                    editor.putInt(integerNames[x], integersFromServer[x]);
                    Timberish.i(TAG, "saving user setting to disk: " + integerNames[x] + ", value: " + integersFromServer[x], true);
                } else {
                    LoggerManagerKt.sendWarning("invalid setting from server, pref " + integerNames[x] + ", value " + integersFromServer[x]);
                    editor.putInt(integerNames[x], UserPreferences.getDefaultInteger(integerNames[x]));
                }
            }


            // Commits every staged write from this method, including those from savePreference,
            // before the files are reconciled.
            editor.commit();

        saveFiles();

        u.getSettings2().saveTargetVehicleGuid(u);

        LoggerManagerKt.log(context, TAG, "doAll end");

    }

    /**
     * Runs init with the user's own context, merges fuel data only when completeDateUpdate is set,
     * then reconciles files, commits, resets the status flag and broadcasts. Any exception is
     * logged with code 281 and not rethrown, so later steps are skipped.
     */
    public static void updateUser(VelrifenUser phoneVehicle, boolean completeDateUpdate) {
        try {
            init(phoneVehicle.getContext(), phoneVehicle);
            if (completeDateUpdate) mergeVehicleFuel(phoneVehicle);

            Boolean beaconAssistedTripRecording = user.getSettings2().beaconAssistedTripRecording;
            if (beaconAssistedTripRecording != null) {
                editor.putBoolean("com.velrifen.pref.beaconAssistedTripRecording", beaconAssistedTripRecording);
            }

            saveFiles();
            editor.commit();
            BuildFlags.setStatus(0);

            TripType.broadcastIndiscriminatedChanges(appContext);

        } catch (Exception ex) {
            LoggerManagerKt.log(ex);
            LoggerManagerKt.sendOneLog(appContext, 281, "exception updating user/car");
        }
    }

    /**
     * Loads the stored user and applies the correction factor, fuel parameter and protocol
     * preference to the first vehicle whose guid matches cd's. Returns the result of
     * setFuelParameter, or false when no guid matches; the vehicle list is saved in both cases.
     */
    public static boolean pushCarUpdate(Context context, VehicleDetails cd) {
        LoggerManagerKt.logInfo("Pushing car update, carDetails: ");
        if (cd != null) LoggerManagerKt.logInfo("ProtocolPreference: " + Arrays.toString(cd.getProtocolPreference()));

        boolean carAdded = false;
        VelrifenUser user = VelrifenUser.getUser(context);
        init(context, user);

        VehicleType[] vehicles = user.getVehicles();
        VehicleDetails vc;
        if (vehicles != null)
            for (VehicleType vehicle : vehicles) {
                vc = vehicle.getDetails();

                if (vc.getGuid().equals(cd.getGuid())) {

                    vc.setConsumptionCorrectionFactor(cd.getConsumptionCorrectionFactor());
                    carAdded = vc.setFuelParameter(cd.getFuelParameter(context));
                    vc.setProtocolPreference(cd.getProtocolPreference());
                    LoggerManagerKt.log(context, TAG, "will update car, result: " + carAdded);
                    break;
                } else
                    LoggerManagerKt.log(context, TAG, "will not updated car, different guid, from server: " + cd.getGuid() + " vs phone: " + vc.getGuid());

            }
        user.saveVehicleList(false);

        return carAdded;
    }

    /**
     * Stages a value only; the caller commits. Decision: no server value means no change, a phone
     * missing its value or date takes the server value, equal values are kept, and a different
     * value wins by date. Example: a phone value dated later than `date` is kept, while one dated
     * earlier or at the same instant is replaced along with its date.
     */
    public static void savePreference(String newValueFromServer, Date date, String currentValue, String currentValueDate, String prefName, String datePrefName, String logType) {
        // The date is written in the device's default time zone; the Z in the pattern is a literal
        // character.
        DateFormat VELRIFEN_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        /*
            server has no value, don't save
         */
        if (newValueFromServer == null) return;

        /*
            server has value, phone has none
         */
        if (currentValue == null || currentValueDate == null) {
            editor.putString(prefName, newValueFromServer);
            editor.putString(datePrefName, VELRIFEN_FORMAT.format(date));
            return;
        }


        /*
            server has value, equals phone value, don't save
         */
        if (currentValue.equals(newValueFromServer)) {
            if (BuildFlags.debugMode && logType != null)
                LoggerManagerKt.logInfo(logType + " igual ao do servidor");
            return;
        }


        /*
            server has value, different from phone
         */
        boolean phoneDateWins = true;
        if (currentValue.equals(newValueFromServer)) phoneDateWins = false;
        else {
            Date phoneDate = AppUtils.parseDate(currentValueDate);
            // The phone wins only when its stored date parses and is strictly after the server
            // date; an unparseable phone date lets the server value win.
            if (phoneDate != null && phoneDate.after(date))
                phoneDateWins = true;
            else
                phoneDateWins = false;
        }

        /*
            server is more recent
         */
        if (!phoneDateWins) {
            editor.putString(prefName, newValueFromServer);
            editor.putString(datePrefName, VELRIFEN_FORMAT.format(date));
        }

    }

    /**
     * A map counts as valid only when its date is set. `ouput` only labels the warning, and the
     * static user must already be set by init.
     */
    public static boolean isValidSyncObj(DatedMap smap, int ouput, String prefName) {
        if (smap.date != null) {
            return true;
        } else {
            LoggerManagerKt.sendWarning(user.getLegacyIdentifier() + " " + prefName + ": file from id " + ouput + " is corrupt. Migrating?");
            return false;
        }
    }

    /**
     * Copies each server vehicle's non-zero combined consumption and correction factor onto the
     * vehicle with the same guid in the stored user; zero values are logged and not copied.
     */
    public static void mergeVehicleFuel(VelrifenUser cd) {
        if (cd.getVehicleList(true) == null) return;

        cd.refreshVehicles();
        // The stored user is loaded through appContext, so init must have run first.
        VelrifenUser phoneCar = VelrifenUser.getUser(appContext);
        if (cd.getVehicles() != null)
            for (VehicleType v : cd.getVehicles()) {
                VehicleDetails dcd = v.getDetails();
                if (dcd.getCombinedFuelConsumption() != 0)
                    phoneCar.getVehicleByGuid(dcd.getGuid()).getDetails().setCombinedFuelConsumption(dcd.getCombinedFuelConsumption());
                else
                    LoggerManagerKt.log(appContext, TAG, "Combined fuel consumption is 0 in the server", "red");
                if (dcd.getConsumptionCorrectionFactor() != 0)
                    phoneCar.getVehicleByGuid(dcd.getGuid()).getDetails().setConsumptionCorrectionFactor(dcd.getConsumptionCorrectionFactor());
                else
                    LoggerManagerKt.sendWarning(appContext, "Consumption correction factor is corrupted in the server");
            }
        phoneCar.saveVehicleList(false);
    }

    public static void clearState() {
    }

    /**
     * For each of the two per-user files, it parses the candidate text into map_new and the file
     * on disk into map_old, then decides through the ladder below whether to overwrite the disk
     * file. It finishes by clearing the in-memory time pattern; any exception is logged with code
     * 184.
     */
    public static void saveFiles() {
        Timberish.d(TAG, "Saving files", false);
        try {

            String[] fileName = {TimePatternCache.buildFileName(appContext, ".pattern"),
                    TimePatternCache.buildFileName(appContext, ".triggerbt")};
            int filesIndex = 0;
            int files = 2;
            int[] outputArray = new int[files];
            String[] jsonArray = new String[files];

            String newFile;
            String oldFile;
            Gson gson = new GsonBuilder().create();
            DatedMap<Long, Integer> map_old = null;
            DatedMap<Long, Integer> map_new = null;
            int ouput;

            for (filesIndex = 0; filesIndex < files; filesIndex++) {
                ouput = outputArray[filesIndex];
                newFile = jsonArray[filesIndex];
                // A "{}" text is treated the same as no text.
                if (newFile != null && newFile.equals("{}")) {
                    jsonArray[filesIndex] = null;
                    newFile = null;
                }
                if (newFile != null) {
                    Timberish.d(TAG, "Tryinig to deserialize server SyncObj", true);
                    map_new = gson.fromJson(newFile, DatedMap.class);
                }
                String prefName = null;
                if (fileName[filesIndex] != null) {
                    Timberish.i(TAG, "Reading " + fileName[filesIndex], false);
                    oldFile = VelrifenFiles.readTextAt(0, fileName[filesIndex], appContext);
                    // A "{}" file on disk is treated as missing, so no phone map is parsed from
                    // it.
                    if (oldFile != null && (!oldFile.equals("{}"))) {
                        Timberish.d(TAG, "Tryinig to deserialize phone SyncObj", true);
                        map_old = (DatedMap<Long, Integer>) gson.fromJson(oldFile, new com.google.gson.reflect.TypeToken<DatedMap<Long, Integer>>() {}.getType());
                    }
                    prefName = fileName[filesIndex];
                }

                /*
                    no server object, nothing to write
                 */
                if (map_new == null) {
                    LoggerManagerKt.log(TAG, prefName + " not updated by server3");
                    continue;
                }


                /*
                    Phone file doesn't exist, save server file
                 */
                if (map_new != null && map_old == null) {
                    // A candidate without a date is stamped with the current date before the file
                    // is written.
                    if (!isValidSyncObj(map_new, 3, prefName))
                        map_new.date = AppUtils.getCurrentDateString();
                    VelrifenFiles.writeTextAt(ouput, fileName[filesIndex], jsonArray[filesIndex], appContext);
                    LoggerManagerKt.log(TAG, "no files in disk, " + fileName[filesIndex] + " updated by server1");
                    continue;
                }

                /*
                    Files exists, check if it's valid
                 */
                if (!isValidSyncObj(map_old, 5, prefName) && isValidSyncObj(map_new, 6, prefName)) {
                    VelrifenFiles.writeTextAt(ouput, fileName[filesIndex], jsonArray[filesIndex], appContext);
                    LoggerManagerKt.log(TAG, "phone obj in disk is not valid," + fileName[filesIndex] + " updated by server");
                    continue;
                }


                /*
                    Both files must be valid to compare
                 */
                if (!isValidSyncObj(map_old, 7, prefName) || (!isValidSyncObj(map_new, 8, prefName))) {
                    LoggerManagerKt.log(TAG, fileName[filesIndex] + " not updated by server2");
                    continue;
                }

                /*
                    Present & valid, check dates
                 */
                if (!map_new.getDate().after(map_old.getDate())) {
                    /*
                    Server date is not newer, keep phone object unless server revision is higher
                     */
                    if (!(map_new.revision > map_old.revision)) {
                        // The date is not newer and the revision is not higher, so the phone's
                        // file is kept; equal dates with equal revisions land here too.
                        LoggerManagerKt.log(TAG, fileName[filesIndex] + " not updated by server1");
                        continue;
                    }
                }
                /*
                    Save server object if its date is newer or its revision is higher
                 */
                VelrifenFiles.writeTextAt(ouput, fileName[filesIndex], jsonArray[filesIndex], appContext);
                LoggerManagerKt.log(TAG, "server obj is more recent," + fileName[filesIndex] + " updated by server");
            }
            // Clears the in-memory time pattern so that its next use reloads the ".pattern" file
            // from disk.
            TimePatternCache.resetCache();

        } catch (Exception exxx) {
            LoggerManagerKt.log(exxx);
            LoggerManagerKt.sendOneLog(appContext, 184, "exception in saveFiles");
        }
    }
}
