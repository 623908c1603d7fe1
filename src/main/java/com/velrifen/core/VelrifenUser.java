/*
 * Holds the signed-in user's account data, settings and vehicles, and links them to the trip, sync
 * and preference services. getUser returns the instance held by TripService, trying an auto-login
 * first when none is held. Vehicles are loaded lazily from a per-user preference key and cached in
 * vehicleList. Every vehicle change writes that list back through saveVehicleList, and changes
 * that matter to the server go through onChangeSetting, which enqueues a user sync. Trip reads go
 * through fetchTrips, which can first start a main-thread fallback loop that runs score checks
 * every two minutes.
 */
package com.velrifen.core;

import static com.velrifen.core.logger.LoggerManagerKt.log;
import static com.velrifen.core.logger.LoggerManagerKt.logInfo;
import static com.velrifen.core.logger.LoggerManagerKt.sendInformation;
import static com.velrifen.core.logger.LoggerManagerKt.sendOneLog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import account.LoginManager;
import app.files3.AccelFileRepo;
import app.files3.ArFileRepo;
import app.files3.TripFileRepo;
import app.support2.AppState;
import app.support2.BuildFlags;
import app.support2.InstallMigrator;
import app.support2.UserSettings;
import app.sync.UserSyncTask;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.monitor.Velrifen;
import com.velrifen.core.network.SyncManager;
import com.velrifen.core.objects.AppSettings;
import com.velrifen.core.objects.Estimates;
import com.velrifen.core.objects.HistoricalData2;
import com.velrifen.core.objects.NotificationType;
import com.velrifen.core.objects.DeviceInfo2;
import com.velrifen.core.status.SyncStatus;
import com.velrifen.core.tasks.NetworkType;
import com.velrifen.core.trips.AddressType;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.TripService;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripsManager2;
import com.velrifen.core.trips.VehicleSettings;
import com.velrifen.core.trips.VehicleType;
import com.velrifen.core.utils.VelrifenException;
import com.velrifen.core.utils.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import activity.LocationTracker;

public class VelrifenUser implements Serializable {

    @Keep
    public String serverVersion = "";
    @Keep
    public int syncOverride = 0;
    @Keep
    public boolean patternSynced = true, btTriggerSynced = true;

    @Deprecated
    @Keep
    public boolean hasPass;
    @Keep
    public int invites;
    @Keep
    public int errorCode;

    @Keep
    public int[] realTimeSensors;
    @Keep
    public Boolean normal;

    @Keep
    public double[] lastReadings;


    /**
     * Read as the storage identifier only when identifierType is 1; with any other valid type
     * getLegacyIdentifier uses email instead.
     */
    @Keep
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Keep
    private String token;
    public void setToken(String token) {
        this.token = token;
    }


    public String getToken() {
        return token;
    }

    @Keep
    private String refreshToken;

    /**
     * Email of the user.
     */
    @Keep
    private String email;
    @Keep
    public void setEmail(String email) {
        this.email = email;
    }


    @Keep
    private String firstName;

    /**
     * Set by initializeUser to the same Date it then stores in lastChange.
     */
    private Date initDate;
    @Expose
    protected List<AddressType> addresses;
    /**
     * Starts at construction time and is moved forward by updateLastChange, which onChangeSetting
     * and markUpdated both call.
     */
    @Expose
    private Date lastChange = new Date();
    /**
     * Stays -1 until set by initialize or setIdentifierType. validateIdentifierType maps -1 and 0
     * to false and 1 to true, and throws for any other value, so this field decides whether userId
     * or email keys the user's preferences and saved vehicles.
     */
    private int identifierType = -1;

    // some stats about the user
    @Expose
    protected String InstallGuid;
    @Expose
    protected String googleApiKey;

    // app information
    @Expose
    protected AppSettings settings;
    public int[] getLastPids() {
        return lastPids;
    }

    @Expose
    private int[] lastPids;
    @Expose
    private String lastAdapter;
    @Expose
    private String lastAdapterName;
    @Expose
    private int userSettingsHash;
    // phone information
    @Expose
    protected DeviceInfo2 phoneCharacteristics;
    // vehicle info
    @Expose
    protected VehicleType[] vehicleList;
    /**
     * Guid of the selected vehicle, set by selectVehicleGuid or migrateLegacyCar.
     * getCurrentVehicle resolves it against vehicleList, which stays null until loadVehicles finds
     * a saved list.
     */
    @Expose
    protected String lastVehicleGuid;

    @Expose
    protected boolean maxCarsReached;
    @Expose
    private String spinners;

    @Deprecated
    @Keep
    public VehicleType lastVehicle;
    @Keep
    protected TripType[] trips;
    @Deprecated
    private long lastCheckTime;
    @Keep
    private String refCode;
    @Keep
    private String usedCode;
    @Keep
    protected int invitesUsed;
    @Keep
    private String lastName;
    /**
     * The value 1 means registered, as read by isRegisteredForGcm; no other value is checked.
     */
    @Keep
    private int mUserHasRegisteredGcmId;
    @Deprecated
    @Expose
    private int roleId;
    @Expose
    private int userType;

    /**
     * Created lazily by migrateLegacyCar and used only there as its monitor.
     */
    private volatile Object lock;

    /**
     * Application context taken from the context passed to initialize or attachContext; logging,
     * preferences, syncs and the trip manager all use it.
     */
    private Context context;

    @Deprecated
    @Expose
    private int forceInfoUploadId;
    /**
     * 0 while no fallback loop is running; otherwise the number of score checks already started in
     * the current loop, from 1 to 3.
     */
    private int fallbackCounter;
    /**
     * Transient, so it is not serialized; scheduleFallbackRequests recreates it on the main looper
     * when it is null.
     */
    private transient Handler fallbackHandler;
    /**
     * Built once by scheduleFallbackRequests and reposted by itself, so every delayed post refers
     * to the same object, which cancelFallback relies on.
     */
    private Runnable fallbackRunnable;

    /**
     * These static accessors are what the anonymous fallback Runnable uses to reach the outer
     * instance's fields.
     */
    public static int getFallbackCounter(VelrifenUser user) {
        return user.fallbackCounter;
    }

    /**
     * Post-increment, so the returned value is the count before adding one; the Runnable ignores
     * the result.
     */
    public static int incrementFallbackCounter(VelrifenUser user) {
        return user.fallbackCounter++;
    }

    public static Context getContext(VelrifenUser user) {
        return user.context;
    }

    public static Runnable getFallbackRunnable(VelrifenUser user) {
        return user.fallbackRunnable;
    }

    public static Handler getFallbackHandler(VelrifenUser user) {
        return user.fallbackHandler;
    }

    @Deprecated
    @Keep
    public static String getCurrentVehicleMakeAndModel(Context context) {
        return getUser(context).getCurrentVehicleMakeAndModel();
    }

    /**
     * Retrieves the object for this user, trying an automatic login if there is none yet.
     *
     * @param context
     * @return null if no user is logged in.
     * @throws RuntimeException if there is no context, even from AppState.
     */
    @Keep
    public static VelrifenUser getUser(Context context, boolean createEmptyUserIfNeeded) {
        // A null context falls back to the application-wide context in AppState; the method throws
        // only when both are missing.
        if (context == null) {
            context = AppState.INSTANCE.context;
        }

        if (context == null) {
            throw new RuntimeException("Context can't be null");
        }

        // When TripService holds no user, auto-login is tried with origin code 4, and the holder
        // is read again. The result is still null if the login does not install a user.
        VelrifenUser user = TripService.getCurrentUser();
        if (user == null) LoginManager.tryAutoLogin(context, 4);

        return TripService.getCurrentUser();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    /**
     * @return The legacy identifier, email if there is no userid, for linking some legacy things.
     * @throws RuntimeException If identifier is not valid
     */
    @Deprecated
    @Keep
    public String getLegacyIdentifier() {
        // With identifier type 1, userId must be set or this throws. Types -1 and 0 return email,
        // which may be null, and any other type throws inside validateIdentifierType.
        if (isIdentifierValid()) {
            if (userId == null) throw new RuntimeException("Userid cant be null");
            return userId;
        }
        return email;
    }

    /**
     * Returns the user trips. Should not be called from the SDK.
     *
     * @return
     */
    @Keep
    public List<TripType> getTrips() {
        checkCallerIsNotFromSdk();
        // Source 2 with a wait value of 501, and the fallback loop is scheduled first because
        // fetchFromCloud is true.
        return fetchTrips(2, true, 501);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public static int setFallbackCounter(VelrifenUser user, int counter) {
        user.fallbackCounter = counter;
        return counter;
    }

    @Deprecated
    public static VehicleType getCurrentVehicle2(Context context) {
        return getUser(context).getCurrentVehicle();
    }

    public void removeVehicle(@NonNull String guid) {
        // An empty or missing list is an error here rather than a no-op.
        if (vehicleList == null || vehicleList.length == 0) throw new VelrifenException("No vehicle to be removed");
        VehicleType[] temp;
        ArrayList<VehicleType> res = new ArrayList<>(Arrays.asList(vehicleList));
        for (final Iterator iterator = res.iterator(); iterator.hasNext();) {
            VehicleType vehicle = (VehicleType) iterator.next();
            // Entries with a null guid are logged and kept, so they are never matched or removed.
            if (vehicle.getDetails().getGuid() == null) {
                sendOneLog(context, 285, "vehicle saved in disk with null guid!?");
            } else if (vehicle.getDetails().getGuid().equals(guid)) {
                // Only the first matching entry is removed. The shorter array is saved at once,
                // but no user sync is requested.
                iterator.remove();
                temp = new VehicleType[res.size()];
                vehicleList = res.toArray(temp);
                saveVehicleList(false);
                return;
            }

        }
        // Reached only when no entry's guid matched.
        throw new VelrifenException("Non-existent vehicle guid");
    }

    public List<AddressType> getAddresses() {
        return this.addresses;
    }

    public int getCarSettingsHash() {
        // Reads the first vehicle's hash only, whichever vehicle is selected; it is 0 when there
        // are no vehicles.
        return (vehicleList != null && vehicleList.length > 0) ? vehicleList[0].carSettingsHash : 0;
    }

    public Context getContext() {
        return this.context;
    }

    public int getIdentifierType() {
        return this.identifierType;
    }

    @Deprecated
    @Keep
    public String getCurrentVehicleMakeAndModel() {
        VehicleType currentVehicle = getCurrentVehicle();
        if (currentVehicle == null) return null;
        String makerName = currentVehicle.getDetails().getMakerName();
        // The literal text "null" counts as a missing model. With maker "M", model "X" the result
        // is "M X"; with model "null" and specs "S" it is "M S".
        if (currentVehicle.getDetails().getModelName() != null
                && !currentVehicle.getDetails().getModelName().equals("null")) {
            return makerName + " " + currentVehicle.getDetails().getModelName();
        } else if (currentVehicle.getDetails().getSpecs() != null) {
            return makerName + " " + currentVehicle.getDetails().getSpecs();
        }
        // Both the model and the specs are missing, so a fixed label is returned after logging.
        sendOneLog(context, 284, "Both model and submodel are null!!!?");
        return "Unknown";
    }

    public void setInstallGuid(String installGuid) {
        this.InstallGuid = installGuid;
    }

    public String getInstallGuid() {
        return this.InstallGuid;
    }

    public String getLastAdapter() {
        return this.lastAdapter;
    }

    public Date getLastChange() {
        return this.lastChange;
    }

    /**
     * @param context
     * @param callback
     */
    @Deprecated
    public void loadTrips(Context context, final OperationResult<List<TripType>> callback) {
        // The caller's callback is invoked only for a non-null manager, and then with the trips of
        // source 2. A null manager leads to no callback at all.
        TripService.fetchTrips(context, new OperationResult<TripsManager2>() {
            @Override
            public void onCompleted(TripsManager2 manager) {
                super.onCompleted(manager);
                if (manager != null) {
                    callback.onCompleted(manager.getTripsBySource(2));
                }

            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void attachContext(Context context) {
        // Keeps the application context rather than the passed one, so the stored reference does
        // not tie this object to an Activity's lifetime.
        this.context = context.getApplicationContext();
    }

    @Keep
    public static VelrifenUser getUser(Context context) {
        return getUser(context, true);
    }

    public void markUpdated() {
        this.updateLastChange();
    }

    public void setAddresses(List<AddressType> addresses) {
        this.addresses = addresses;
    }

    /**
     * The third argument is stored as identifierType, despite its name userType; the userType
     * field is left untouched.
     */
    public void initialize(Context context, int initType, int userType) {
        this.context = context.getApplicationContext();
        this.identifierType = userType;
        if (this.context == null) sendInformation(AppState.INSTANCE.context, "2. no ctx in user");
        if (!BuildFlags.isSdkBuild) {
            log(this.context, "VelrifenUser", "Initializing user object, hash: " + this.hashCode() + ", origin: " + initType, "red");
        }
    }

    public VehicleType getVehicleByGuid(String guid) {
        // Lazy load; the second null check covers a user who has no saved vehicle list.
        if (vehicleList == null) loadVehicles();
        if (vehicleList == null) return null;

        for (VehicleType v : vehicleList) {

            // Null-guid entries are logged and skipped instead of throwing on equals.
            if (v.getDetails().getGuid() == null) {
                sendOneLog(context, 285, "vehicle saved in disk with null guid!?");
                continue;
            }
            if (v.getDetails().getGuid().equals(guid)) return v;
        }
        return null;
    }

    public void initializeUser(Context context, boolean freeMode, boolean invalidCar) {
        // Initial type 5 with identifier type 1, so from here on getLegacyIdentifier requires
        // userId to be set.
        initialize(context, 5, 1);
        // An empty or missing install guid is replaced by the one TripService holds.
        if ((this.InstallGuid == null || this.InstallGuid.equals(""))) {
            this.InstallGuid = TripService.installGuid;
        }
        // Vehicles are refreshed before trips because each trip is initialized with the current
        // vehicle's fuel type; with no current vehicle, each trip keeps its own.
        refreshVehicles();

        if (trips != null && trips.length > 0) {
            VehicleType vehicle = getCurrentVehicle();
            // With no current vehicle, fuel type 0 is passed and the has-vehicle flag is false.
            // The flag is also false when invalidCar is true, even if a vehicle exists.
            int fuelType = vehicle == null ? 0 : vehicle.getDetails().getFuelType();
            for (TripType tt : trips) {
                tt.initWithUser(context, freeMode, this, !invalidCar && vehicle != null, fuelType);
            }
        }
        Gson gson = new GsonBuilder().create();
        // Notification types are kept as a JSON string and decoded into the array here, on every
        // initialization.
        if (settings != null && settings.notificationString != null) {
            settings.notificationTypes = gson.fromJson(settings.notificationString, NotificationType[].class);
        }
        applyGoogleApiKey();
        // initDate and lastChange share the same Date object after this pair of calls.
        setInitDate(new Date());
        setLastChange(getInitDate());
        logInfo("Init user End!");
    }

    /**
     * Saves the vehicle list to the user preferences, optionally flagging a settings change.
     */
    public void saveVehicleList(boolean updateUser) {
        // Only @Expose fields are written, which is the same Gson setup loadVehicles and
        // migrateLegacyCar read with; the two must stay matched.
        String jsonCar = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this.vehicleList, VehicleType[].class);
        UserPreferences.PreferencesEditor editor = getUserPreferences().getEditor();
        editor.putString(getVehiclePreferenceKey(), jsonCar);
        editor.apply();
        log(context, "VelrifenUser", "Saving car:" + jsonCar);

        // Reason 10 becomes a user sync enqueued with value 1000 (reason × 100) by
        // onChangeSetting.
        if (updateUser) onChangeSetting(10);
    }

    /**
     * refreshes current car for learning settings
     *
     * @param context
     */
    @Deprecated
    public void refreshCurrentVehicle(Context context) {
        bindCurrentVehicle(context);
        final VehicleSettings currentVehicleSettings = getCurrentVehicle().getSettings();
        currentVehicleSettings.getCurrentConsumptionValue();
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setInitDate(Date initDate) {
        this.initDate = initDate;
    }

    /**
     * cancels any pending fallback Runnable
     */
    public void cancelFallback() {
        // Removes only posts that are still pending; a run already in progress finishes.
        if (fallbackHandler != null && fallbackRunnable != null) {
            fallbackHandler.removeCallbacks(fallbackRunnable);
        }
    }

    public void setUserSettingsHash(int userSettingsHash) {
        this.userSettingsHash = userSettingsHash;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void addVehicle(@NonNull VehicleType newlyCar, boolean saveImmediately) {
        // Settings are initialized before the guid check, so they run even for a car that will be
        // rejected as a duplicate.
        newlyCar.initSettings(context, this);
        if (newlyCar.getDetails().getGuid() == null) {
            newlyCar.getDetails().setGuid(UUID.randomUUID().toString());
            sendOneLog(context, 9, "null car guid?! Generated one");
        }
        // The first car goes in with no duplicate check.
        if (vehicleList == null || vehicleList.length == 0) {
            vehicleList = new VehicleType[]{newlyCar};
        } else {
            // Duplicates are rejected only when saveImmediately is true; otherwise a second car
            // with the same guid is appended.
            if (saveImmediately && hasVehicle(newlyCar.getDetails().getGuid())) {
                throw new VelrifenException("Car is already added");
            }

            // Appends at the end: with 2 cars, a new array of length 3 is built and the new car
            // lands at index 2, so the order of existing cars is kept.
            VehicleType[] cars = new VehicleType[vehicleList.length + 1];
            System.arraycopy(vehicleList, 0, cars, 0, vehicleList.length);
            cars[cars.length - 1] = newlyCar;
            vehicleList = cars;
        }
        // The list is saved whatever saveImmediately says, and always without a user sync.
        saveVehicleList(false);
    }

    public boolean hasVehicle(String guid) {
        // loadVehicles returns at once when the list is already in memory, so this reads from disk
        // only on first use.
        loadVehicles();
        if (vehicleList == null) return false;
        for (VehicleType v : vehicleList) {
            if (v.getDetails().getGuid() == null) {
                sendOneLog(context, 285, "vehicle saved in disk with null guid!?");
                continue;
            }
            if (v.getDetails().getGuid().equals(guid)) return true;
        }
        return false;
    }

    public void refreshSettings(Context context) {
        VehicleType[] carArray = getVehicles();
        // Vehicle hashes are recomputed only when a vehicle is selected and the list exists.
        // Before that, the current vehicle's bluetooth-context flag is cleared.
        if (lastVehicleGuid != null && carArray != null) {
            VehicleType currentVehicle = getCurrentVehicle();
            if (currentVehicle != null) currentVehicle.getDetails().setHasBTContext(false);
            for (VehicleType currentCar : carArray) {
                // Vehicles of type 1 (the type getCurrentVehicle logs as the target vehicle) keep
                // their old hash; the others get a hash derived from their settings string.
                if (currentCar.getDetails().getVehicleType() != 1) {
                    currentCar.carSettingsString = UserSyncTask.carSettingsHash(context, currentCar);
                    currentCar.carSettingsHash = currentCar.carSettingsString.hashCode();
                }
            }
        }
        // The install guid is always overwritten here with the one TripService holds, unlike
        // initializeUser, which fills it only when empty.
        this.InstallGuid = TripService.installGuid;
        this.lastCheckTime = System.currentTimeMillis();
        phoneCharacteristics = new DeviceInfo2(context);
        // The settings object is created on demand, and the following lines refresh it from
        // preferences, user settings and the system.
        if (settings == null) settings = new AppSettings(this.context);
        settings.gpsEnabled = true;
        settings.locationType = getUserPreferences().getLocationMode();
        settings.dataPlan = UserPreferences.getSyncPlan(context);
        settings.lastAdapter = UserSettings.getBluetoothDevice(context);
        settings.alwaysForeground = UserSettings.isSettingOn(context, "alwaysForegroundMode");
        settings.pidsCustomModeEnabled = UserSettings.isRealTimeMode(this.context);
        // A timeout the system cannot supply is recorded as -1.
        settings.screenOffTimeOut = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        settings.mayControlBt = getUserPreferences().getBluetoothControl();
        log("VelrifenUser", settings.notificationString);
        settings.wasFuelFeedHintShown = UserPreferences.wasFuelFeedHintShown(context, 0);
        settings.softTripsRecordingMode = UserPreferences.getIntegerUserSetting(context, "settings.account.softTripsRecordingMode");
        // When no bluetooth device is configured, the cached adapter name is cleared as well.
        if (settings.lastAdapter == null) lastAdapterName = null;
        settings.beaconAssistedTripRecording = getUserPreferences().getBeaconAssistedTripRecording();
    }

    public static boolean validateIdentifierType(Context context, int identifierType) {
        switch (identifierType) {
            case -1:
                // Type -1 is still accepted with a false result. It is reported only for installs
                // at app version 393 or later, and always recorded as an event.
                if (InstallMigrator.getInstalledAppVersion(context) >= 393) {
                    sendOneLog(context, 80, "identifier type must defined, migration?");
                }
                Timberish.captureLogEvent("IDENTIFIER_TYPE_NOT_DEFINED is still in use");
                return false;
            case 1:
                return true;
            // Email identifiers are accepted but reported, and answer false, so the email becomes
            // the storage key.
            case 0:
                Timberish.captureLogEvent("IDENTIFIER_TYPE_EMAIL is still in use");
                return false;
            default:
                // Any value other than -1, 0 or 1 throws.
                throw new RuntimeException("Invalid identifier");
        }
    }

    /**
     * Returns the vehicle list, loading it from disk unless told not to.
     *
     * @param dontLoadIfKnown
     * @return null if the user is fresh install without any cars.
     */
    public VehicleType[] getVehicleList(boolean dontLoadIfKnown) {
        // Passing true returns the cached list, possibly null, without touching disk.
        if (vehicleList == null && !dontLoadIfKnown) loadVehicles();
        return vehicleList;
    }

    public void setVehicleList(VehicleType[] vehicles) {
        this.vehicleList = vehicles;
    }


    /**
     * Saves the user's current car, checks if already exists.
     */
    public void selectVehicle(@NonNull String guid, boolean guidExists) {
        selectVehicleGuid(guid, guidExists, true);
    }

    public void selectVehicleGuid(@NonNull String guid, boolean guidExists, boolean isTemporary) {
        // Reselecting the current guid returns before any check, save or sync.
        if (lastVehicleGuid != null && lastVehicleGuid.equals(guid)) {
            log(context, "VelrifenUser", "setCurrentVehicle with same car guid, ignoring...");
            return;
        }
        if (guidExists) {
            // Checked path: the guid must exist in the list and must not be the target vehicle
            // guid from settings. It is then persisted, and a sync is requested with reason 53,
            // which becomes value 5300.
            if (hasVehicle(guid)) {
                String targetUid = getSettings2().lastTargetVehicleGuid;
                if (targetUid != null && targetUid.equals(guid)) {
                    throw new VelrifenException("The target vehicle can't be set as a base vehicle");
                }
                lastVehicleGuid = guid;
                LoginManager.saveCurrentVehicleGuid(context, guid);
                onChangeSetting(53);
            } else {
                throw new VelrifenException("Non-existent car guid");
            }
        } else {
            // Unchecked path: the guid is stored without looking it up, and persisted only when
            // isTemporary is true. selectVehicle always passes true.
            lastVehicleGuid = guid;
            if (isTemporary) LoginManager.saveCurrentVehicleGuid(context, guid);
        }
    }


    public void setLastChange(Date lastChange) {
        this.lastChange = lastChange;
    }

    public void setIdentifierType(int identifierType) {
        this.identifierType = identifierType;
    }

    /**
     * VelrifenUser creating should NOT happen this way, please use {@link com.velrifen.core.VelrifenUser#getUser(Context, boolean)}
     *
     * @param context
     * @param identifierType
     */
    public VelrifenUser(Context context, int identifierType, int initType) {
        // Note the order: identifierType is passed on as initialize's third argument and initType
        // as its second.
        initialize(context, initType, identifierType);
    }

    private void loadVehicles() {
        // Returns early once loaded. A missing JSON leaves the list null, so the next caller reads
        // preferences again.
        if (vehicleList != null) return;
        UserPreferences pref = UserPreferences.getSingleton(context);
        String json = pref.getString(getVehiclePreferenceKey(), null);
        if (json != null) {
            vehicleList = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, VehicleType[].class);
            // Each deserialized car gets its settings initialized with this user, as addVehicle
            // does for new cars.
            if (vehicleList.length > 0) {
                for (VehicleType car : vehicleList) car.initSettings(context, this);
            }
        } else {
            log(context, "VelrifenUser", "car list json is null");
        }
    }

    /**
     * Schedules an addresses sync and repeated score checks.
     * Currently interval: 2 mins, occurrence: 3 times
     */
    private void scheduleFallbackRequests() {
        Timberish.d("VelrifenUser", "scheduleFallbackRequests is being called, context: " + context, false);
        // An addresses sync is enqueued on every call, even when a fallback loop is already
        // running.
        SyncManager.SyncType.ADDRESSES.getSyncTask(context).enqueue(20, NetworkType.CONNECTED, 0L);
        if (fallbackHandler == null) {
            fallbackHandler = new Handler(Looper.getMainLooper());
        }
        if (fallbackRunnable == null) {
            fallbackRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        log("VelrifenUser", "mFallbackRunnable is being called, counter: " + getFallbackCounter(VelrifenUser.this) + ", context: " + getContext(VelrifenUser.this));
                        // Trace from the start value 1: at 2 min the counter goes 1→2, scores are
                        // checked and the runnable reposts; at 4 min it goes 2→3 and reposts; at 6
                        // min 3 is not below 3, so the counter resets to 0 and the loop stops.
                        // Checks thus run at 0, 2 and 4 minutes.
                        if (getFallbackCounter(VelrifenUser.this) < 3) {
                            incrementFallbackCounter(VelrifenUser.this);
                            // A null cloud instance skips both the check and the repost, which
                            // ends the loop for this run.
                            VelrifenCloud cloudInstance = VelrifenCloud.getInstance(getContext(VelrifenUser.this));
                            if (cloudInstance != null) {
                                cloudInstance.checkScores();
                                getFallbackHandler(VelrifenUser.this).postDelayed(getFallbackRunnable(VelrifenUser.this), 2L * 60L * 1000L);
                            }
                        } else setFallbackCounter(VelrifenUser.this, 0);
                    } catch (Exception ex) {
                        log(ex);
                        sendOneLog(getContext(VelrifenUser.this), 311, "scheduleFallbackRequest");
                    }
                }
            };
        }
        // A loop already in progress (counter above 0) is not restarted or doubled.
        if (fallbackCounter > 0) return;
        fallbackCounter = 1;
        // The first score check runs right away; the delayed runnable does the rest.
        VelrifenCloud cloudInstance = VelrifenCloud.getInstance(context);
        if (cloudInstance != null) cloudInstance.checkScores();
        fallbackHandler.postDelayed(fallbackRunnable, 2L * 60L * 1000L);
    }

    @Keep
    public static boolean isUserLogged(Context context) {
        // Goes through getUser, so with no user held this may itself attempt an auto-login before
        // answering.
        return getUser(context, false) != null;
    }

    /**
     * @return The key for where to save user cars in disk.
     */
    private String getVehiclePreferenceKey() {
        // With identifier type 1 and userId "u1" the key is "u1.vehicles". Changing
        // identifierType, userId or email moves vehicle storage to another key.
        return getLegacyIdentifier() + ".vehicles";
    }

    /**
     * Marks this entire object as changed.
     */
    public void updateLastChange() {
        setLastChange(new Date());
    }


    /**
     * @return true if the identifier type is user id.
     * @throws RuntimeException if type is invalid
     */
    public boolean isIdentifierValid() {
        // Throws for an unknown type rather than answering false.
        return validateIdentifierType(context, identifierType);
    }


    /**
     * Adds a soft trip.
     *
     * @param trip
     */
    @Deprecated
    @Keep
    public void addSofttrip(TripType trip) {
        TripsManager2.Companion.getInstance().saveTrip(trip, true);
    }

    @Keep
    public boolean canWeCollectAccel() {
        return TripsManager2.getBlockingSingleton2(context, 76).canCollectAccel();
    }

    @Deprecated
    @Keep
    public boolean didFinishSetup() {
        return lastVehicleGuid != null;
    }


    @Keep
    public VehicleType getCurrentVehicle() {
        if (vehicleList == null) loadVehicles();
        // Returns null when there are no cars, or when the only car is of type 1, the type treated
        // as the target vehicle.
        if (vehicleList == null || vehicleList.length == 0 || (vehicleList.length == 1 && vehicleList[0].getDetails().getVehicleType() == 1))
            return null;
        String guid = getCurrentVehicleGuid();
        // Having cars without a selected guid is logged and treated as no current vehicle.
        if (guid == null) {
            log(context, "VelrifenUser", "no current vehicle guid defined despite having cars");
            return null;
        }
        VehicleType myself = getVehicleByGuid(guid);
        // A stale guid gives null, and a selected type-1 vehicle is still returned; both cases are
        // only logged.
        if (myself == null) {
            sendOneLog(context, 130, "has vehicle guid but no vehicle object!? guid: " + guid);
        } else if (myself.getDetails().getVehicleType() == 1) {
            sendOneLog(context, 130, "the vehicle that is selected is the target vehicle!?");
        }
        return myself;
    }

    @Keep
    public String getCurrentVehicleGuid() {
        return lastVehicleGuid;
    }


    /**
     * @return already set email, maybe null
     */
    @Keep
    public String getEmail() {
        return email;
    }

    @Deprecated
    @Keep
    public Estimates getEstimates(int days) {
        return new Estimates(days, new HistoricalData2(getTrips(603), 90).analyzeTrips()).estimate();
    }

    @Keep
    public String getFirstName() {
        return this.firstName;
    }

    @Deprecated
    @Keep
    public LocationInfo getLastKnownLocation() {
        return LocationTracker.getInstance(context).getRecentLocation(-1);
    }

    @Keep
    public String getLastName() {
        return this.lastName;
    }

    /**
     * returns the current vehicle settings object
     *
     * @param context
     * @return null if the car has no settings
     */
    @Keep
    public VehicleSettings getSettingsOfCurrentCar(Context context) {
        // The settings come from getCurrentVehicle, which can return null when no vehicle is
        // selected; the passed context is not used.
        VehicleSettings settings = getCurrentVehicle().getSettings();
        if (settings == null) sendOneLog(this.context, 283, "has car but no settings?");
        return settings;
    }

    /**
     * Returns the soft trips. Should not be called from the SDK.
     */
    @Keep
    public List<TripType> getSoftTrips() {
        checkCallerIsNotFromSdk();
        // Source 1 with a wait value of 10, and the fallback loop is scheduled first.
        return fetchTrips(1, true, 10);
    }

    /**
     * @return status flags
     */
    @Deprecated
    @Keep
    public SyncStatus getSyncStatus() {
        // Builds a fresh status from this user and new file repositories for trips, accel and AR
        // data on every call.
        return new SyncStatus(this, new TripFileRepo(context), new AccelFileRepo(context), new ArFileRepo(context)).assess();
    }

    @Deprecated
    @Keep
    public VehicleType getTargetVehicle() {
        // Looks up the vehicle whose guid is stored as lastTargetVehicleGuid in the settings.
        return getVehicleByGuid(getSettingsString());
    }


    /**
     * Get an individual trip.
     *
     * @param context
     * @param guid
     * @return
     */
    @Keep
    public TripType getTrip(Context context, String guid) {
        // Origin code 7 identifies this caller to the trip manager; the passed context is used,
        // not the stored one.
        TripsManager2 manager = TripsManager2.getBlockingSingleton2(context, 7);
        return manager.getTripByGuid(guid);
    }

    /**
     * @return already set user id, maybe null
     */
    @Keep
    public String getUserId() {
        return this.userId;
    }

    /**
     * @return the preferences of this user
     */
    @Keep
    public UserPreferences getUserPreferences() {
        // Preferences are keyed by the legacy identifier, so they follow the same userId/email
        // switch as the vehicle key.
        return UserPreferences.getInstance(context, getLegacyIdentifier());
    }

    @Keep
    public int getUserType() {
        return userType;
    }

    @Keep
    public VehicleType[] getVehicles() {
        if (vehicleList == null) loadVehicles();
        return vehicleList;
    }

    public Date getInitDate() {
        return this.initDate;
    }

    public String getLastVehicleGuid() {
        return this.lastVehicleGuid;
    }

    public String getRefCode() {
        return this.refCode;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Keep
    public void onChangeSetting(int reason) {
        updateLastChange();
        log(context, "VelrifenUser", "onChangeSetting! origin: " + reason);
        // The reason is scaled by 100 into the sync's value, for example reason 53 gives 5300, and
        // the sync is enqueued immediately.
        SyncManager.SyncType.USER_SYNC.getSyncTask(context).enqueueNow(reason * 100);
    }

    public int getRoleId() {
        return this.roleId;
    }

    public AppSettings getSettings2() {
        // Created on first access, so callers always receive a non-null settings object.
        if (settings == null) {
            settings = new AppSettings(context);
        }
        return settings;
    }

    public String getSettingsString() {
        if (settings == null) {
            log(context, "VelrifenUser", "settings object is null in VelrifenUser");
            settings = new AppSettings(context);
        }
        // Unlike getSettings2, a missing settings object is logged before it is created.
        return settings.getLastTargetVehicleGuid();
    }

    @Keep
    public void setCurrentVehicle(String guid) {
        // Uses the checked path of selectVehicleGuid, so an unknown guid or the target vehicle
        // guid throws.
        selectVehicle(guid, true);
    }

    @Keep
    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public TripType[] getTripArray() {
        return this.trips;
    }

    public int getUserSettingsHash() {
        return this.userSettingsHash;
    }

    public boolean isRegisteredForGcm() {
        return mUserHasRegisteredGcmId == 1;
    }

    /**
     * Refreshes all car settings of this user.
     */
    public void refreshVehicles() {
        // Only re-initializes cars already in memory and never loads them from disk, so before the
        // first load this does nothing.
        if (vehicleList != null && vehicleList.length > 0) {
            for (VehicleType car : vehicleList) car.initSettings(context, this);
        }
    }

    public void applyGoogleApiKey() {
        // A non-empty key is pushed into the global settings; a missing one is logged only when
        // the package name starts with "com.velrifen".
        if (googleApiKey != null && !"".equals(googleApiKey)) {
            Velrifen.Companion.getSettings().setGoogleApiKey(googleApiKey);
        } else {
            if (context.getApplicationContext().getPackageName().startsWith("com.velrifen")) {
                sendOneLog(context, 309, "google api key is null!?");
            }
        }
    }

    /**
     * transforms legacy vehicles (from single to multiple)
     */
    @Deprecated
    public void migrateLegacyCar() {
        // Guards against a second migration. Once vehicleList is set, either by this or by a
        // normal load, the method returns without reading the legacy key.
        if (lock == null) lock = new Object();
        synchronized (lock) {
            //check if car got already migrated from a different process
            if (vehicleList != null) return;
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            UserPreferences pref = UserPreferences.getSingleton(context);
            // Reads the single-car entry stored under the fixed legacy key "UserCar", rather than
            // the per-user vehicle key.
            String json = pref.getString("UserCar", null);
            if (json == null) return;

            // The legacy car becomes a one-element list, and its guid becomes the selected
            // vehicle. Only the in-memory state changes here; nothing is saved.
            vehicleList = new VehicleType[]{gson.fromJson(json, VehicleType.class)};
            if (vehicleList[0] != null) vehicleList[0].initSettings(context, this);
            lastVehicleGuid = vehicleList[0].getDetails().getGuid();
        }
    }


    /**
     * loads the settings of the current vehicle
     */
    @Deprecated
    public void bindCurrentVehicle(Context context) {
        // Works on whatever getCurrentVehicle returns, including its lazy load of the list.
        getCurrentVehicle().loadSettings(context);
    }

    /**
     * Returns the user trips without scheduling fallback requests.
     *
     * @param minWaitTimeInMillis passed on to the trips manager
     * @return
     */
    @Keep
    public List<TripType> getTrips(int minWaitTimeInMillis) {
        // Source 2 without the fallback loop; the argument is passed through as the trip manager's
        // wait value.
        return fetchTrips(2, false, minWaitTimeInMillis);
    }

    /**
     * Returns the trips of the given source, optionally scheduling fallback requests first.
     *
     * @param source             can be any of the static fields in TripType right now
     * @param fetchFromCloud     whether to schedule the fallback requests
     * @param minTimeInInMillies passed on to the trips manager
     * @return the trips of the requested source
     */
    private List<TripType> fetchTrips(int source, boolean fetchFromCloud, int minTimeInInMillies) {
        // The fallback loop is started before the blocking fetch, so its first score check runs
        // ahead of reading trips.
        if (fetchFromCloud) scheduleFallbackRequests();
        // Blocks until the trip manager is available, passing this user and the wait value, then
        // filters the trips by source.
        TripsManager2 instance = TripsManager2.Companion.getBlockingSingleton(this, minTimeInInMillies);
        return instance.getTripsBySource(source);
    }

    /**
     * Logs when the caller comes from inside the sdk.
     */
    private void checkCallerIsNotFromSdk() {
        if (!BuildFlags.isSdkBuild) {
            // Indices 4 and 3 count frames from the top of the stack, so they depend on this
            // method being called directly from getTrips or getSoftTrips; another call layer in
            // between would shift which frame is read.
            String callerClassName = Thread.currentThread().getStackTrace()[4].getClassName();
            Log.i("VelrifenUser", "checkCallerIsNotFromSdk: " + callerClassName);
            // Callers inside the core package are only reported, not blocked, and the check runs
            // only outside SDK builds.
            if (callerClassName.startsWith("com.velrifen.core")) {
                sendOneLog(this.context, 125, "this method should not be called from the sdk, method: " + Thread.currentThread().getStackTrace()[3].getMethodName());
            }
        }
    }

    @Deprecated
    @Keep
    public static String getLegacyIdentifier(Context context) {
        // Uses the same auto-login path as getUser, and returns null when no user results.
        VelrifenUser user = getUser(context);
        if (user == null) return null;
        else return user.getLegacyIdentifier();
    }


}
