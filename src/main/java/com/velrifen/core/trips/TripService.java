/*
 * Keeps process-wide static state for trips and exposes static helpers around it: the current
 * VelrifenUser, trip loading through FileUploadTask and TripsManager2, setting-change notices,
 * logout and a cached GCM code. The Service itself allows no binding, so callers use the static
 * methods directly. setUserAndContext and setUser both end in setCurrentUser, which logs the old
 * and new user's hash code before it swaps the volatile field. A setting change runs from
 * notifySettingChanged, with the context held in AppState, into changeSetting and then into the
 * user's onChangeSetting.
 */
package com.velrifen.core.trips;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.velrifen.core.VelrifenUser;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.network.GcmTokenManager;
import com.velrifen.core.network.ServerManager;
import com.velrifen.core.objects.VersionedObject;
import com.velrifen.core.utils.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import app.support2.AppState;
import app.support2.PreferencesProvider;
import app.tasks3.FileUploadTask;

@Deprecated
public class TripService extends Service {

    public static final String logTag = "f";
    public static String lastMessage = "";
    public static List<Double> samples = new ArrayList<>();
    public static int counter = 0;
    public static String adapterName;
    public static boolean enabled = false;


    public static int retryCount = 0;
	public static boolean initialized;
    public static boolean paused = false;
    public static boolean connected = false;
    public static boolean stopped = false;
    public static String gcmCode = null;
    /** The install's guid, read once from the settings (InstallGuidHeaderFactory) and given to the user. */
    public static String installGuid;
    public static volatile TripService instance; //need to make this volatil because can be accessed from other threads
    /**
     * Read through getCurrentUser and written by setCurrentUser and logout, so volatile makes a
     * write on one thread visible to the others.
     */
    private static volatile VelrifenUser currentUser;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

	public static VelrifenUser getCurrentUser(){
	    return currentUser;
    }

	public static TripService getInstance(){
        return instance;
    }

	/**
	 * Starts the upload with the given known trips, which may be null, and returns the task so the
	 * caller keeps a handle; the result arrives through finish.
	 */
	public static FileUploadTask loadTrips(Context context, @Nullable TripType[] knownTrips,
            final OperationResult<TripsManager2> finish) {
        FileUploadTask task = new FileUploadTask(context);
        task.uploadFile(knownTrips, finish);
		return task;
	}

    /**
     * Returns null when no task is needed: with no logged user finish.onError is called, and when
     * TripsManager2 already has trips finish.onCompleted runs at once on the caller's thread.
     * Otherwise loadTrips starts with no known trips.
     */
    @Nullable
	public static FileUploadTask fetchTrips(Context context, final OperationResult<TripsManager2> finish) {
	    VelrifenUser user = VelrifenUser.getUser(context, true);
		if (user == null) {
			finish.onError();
			return null;
		}
		if (TripsManager2.hasTrips()) {
			TripsManager2 model = TripsManager2.getSingleton(context, false);
			finish.onCompleted(model);
			return null;
		}

		return loadTrips(context, null, finish);
	}
	
	public static void changeSetting(Context context, int id) {
        VelrifenUser user = VelrifenUser.getUser(context);
        if(user == null) {
            // A null user means the setting change came in with nobody logged in; it is reported
            // under log id 70 with the origin id and otherwise dropped.
            LoggerManagerKt.sendOneLog(context, 70, "onChangeSetting is being called during logout? origin: " + id, false);
        }
        else {
            user.onChangeSetting(id);
        }
	}

	public static void notifySettingChanged(int id) {
		changeSetting(AppState.INSTANCE.context, id);
	}
	
	public static void setCurrentUser(Context context, VelrifenUser user, int origin) {
	    // Hash codes identify the old and new user in the log, with 0 meaning none; origin names
	    // the caller, for example 2 from logout.
	    int had = currentUser != null ? currentUser.hashCode() : 0;
        int willHave = user != null ? user.hashCode() : 0;
        LoggerManagerKt.log(context, logTag, "bughunt, changing current user, old: " + had+", new: "+willHave+", "+origin, "red");
	    currentUser = user;
    }

	public static void setUserAndContext(VelrifenUser user2, Context context, int origin) {
		setUser(user2, true, context, origin);
	}

	public static void setUser(VelrifenUser user, boolean keepAccountSettings, Context context, int origin) {
        setCurrentUser(context, user, origin);
    }

    public static List<AddressType> getAddressClasses(Context context){
        return UserAddresses.getAddressClassList(context, false);
	}

    /**
     * Builds one summary per trip in the same order through createBoundingBoxSource; the list is
     * presized to the input size.
     */
    public static List<VersionedObject> toTripTypeSummaries(List<TripType> tripList) {
        List<VersionedObject> originalList = new ArrayList<>(tripList.size());
        for(TripType t: tripList) {
            originalList.add(t.createBoundingBoxSource());
        }
        return originalList;
    }

    public static void logout(Context context) {
	    // Server logout runs first, then the user is cleared through setUserAndContext with origin
	    // 2 so the change gets logged.
	    ServerManager.getInstance(context).logout();
        setUserAndContext(null, context, 2);
	    currentUser = null;
    }

    public static VelrifenUser getUserForContext(Context context2) {
	    return VelrifenUser.getUser(context2, true);
    }

    public static String getGcmCode(Context context) {
	    // After the first read the code is cached in the static field, and later calls skip the
	    // preferences.
	    if(gcmCode != null) {
	        return gcmCode;
        }

	    String storedCode = PreferencesProvider.getPreferences(context).getString("GCM_CODE", null);
	    gcmCode = storedCode;

        // With nothing usable stored, a token fetch is started through GcmTokenManager but not
        // awaited, so this call still returns the stored value, which may be null or empty.
        if (storedCode == null || "".equals(storedCode)) {
            GcmTokenManager.getInstance(context).getFuture();
        }

        return gcmCode;
    }

	public static boolean isValidPreference(Context context) {
        // The literal "undefined" counts as invalid, and so does any RuntimeException while
        // reading the sync plan, including a NullPointerException when the plan is null.
        try {
            return !(UserPreferences.getSyncPlan(context).equals("undefined"));
        }
        catch (RuntimeException ex) {
            return false;
        }
    }
}
