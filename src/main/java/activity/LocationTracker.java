/*
 * Keeps the app's recent location history and drives fused location requests through a single
 * Google API client. Requests go from startLocationUpdates or startClientRequest into
 * buildLocationRequest, which changes one shared LocationRequest, and then into connectClient,
 * whose callback objects do the registration once the client is connected. Incoming intents go
 * from onLocationReceived through processIntentLocations and extractLocations into
 * handleIncomingLocation. That method inserts each point newest-first into locations (capped at
 * 100), scores it with a rolling confidence saved in preferences, checks trip destinations and
 * geofences, may mark soft trips, notifies listeners and saves the newest 20 points to a file. The
 * constructor reloads that file so the history survives a restart; runningLocations is guarded by
 * runningLocationsLock and pendingIntents by intentsLock.
 */
package activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import com.velrifen.components.utils.UtilsKt;
import com.velrifen.core.interfaces.OperationResult;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.ActivityRecord;
import com.velrifen.core.objects.RequestRateLimiter;
import com.velrifen.core.permissions.domain.LocationPermissionKt;
import com.velrifen.core.triggers.GeofenceManager;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.LocationSettingsOutcome;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripQualityMonitor;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.trips.TripsManager2;
import com.velrifen.core.utils.UserPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.lanvitra.decision.LocationConfidenceCalculator;
import app.lanvitra.decision.LocationFinder;
import gate.LocationGate;
import app.sensing.ConnectedOnceCallbacks;
import app.sensing.ConnectedRetryCallbacks;
import app.sensing.ConnectionFailedSimpleListener;
import app.sensing.ConnectionFailedUnregisterListener;
import app.sensing.ConnectionRetryFailedListener;
import app.sensing.LocationConnectionCallbacks;
import app.sensing.RemovalResultCallback;
import app.sensing.SettingsResultCallback;
import synerex.SyneRexHolder;
import simulation.TripSimulatorTask;
import app.support2.BuildFlags;
import app.support2.VelrifenFiles;
import app.support2.PreferencesProvider;
import app.support2.SessionTimer;

public final class LocationTracker implements LocationGate {

    /**
     * Log tag for every message written here; the rate limiter below is named with the same
     * literal.
     */
    private static final String TAG = "LocationManager";

    /**
     * Created on the first getInstance call with disk restore enabled; every later call returns
     * the same object whatever context it passes, although onLocationReceived may replace its
     * context field afterwards.
     */
    public static LocationTracker instance;
    /**
     * Holds the raw rolling confidence written after every handled location; the constructor reads
     * it back to seed the calculator on the next start.
     */
    public final SharedPreferences prefs;
    // google api client
    public GoogleApiClient apiClient;
    /**
     * Cleared by clearRequesting and by each submitted removal in removeLocationUpdate;
     * isConnectingOrRequesting reports true while it is set.
     */
    public boolean isRequesting = false;

    /**
     * Starts as the context given to the constructor and is overwritten by each onLocationReceived
     * call with the context that delivered the intent.
     */
    public Context context;
    /**
     * Created lazily in handleIncomingLocation on the first handled location and then reused for
     * all geofence checks.
     */
    public GeofenceManager geofenceManager;
    /** Pending intents set. Guard access with intentsLock! */
    public List<PendingIntent> pendingIntents;
    /**
     * removeAllLocationUpdates holds this lock while it walks and prunes pendingIntents.
     */
    public final Object intentsLock = new Object();

    // object to request location updates
    public LocationRequest locationRequest;

    // timed log control, for when we are getting lots of location updates
    public final RequestRateLimiter timedLog = new RequestRateLimiter("LocationManager", 15, 5000L);

    /** Accumulates locations for a given session */
    public final ArrayList<LocationInfo> locations = new ArrayList<>();

    /** Accumulates running locations, separate from trips */
    public final ArrayList<LocationInfo> runningLocations = new ArrayList<>(20);
    /** Calculates confidence accumulating confidence across the location objects */
    public LocationConfidenceCalculator rollingConfidence;

    /** Guards access to the running locations collection */
    public final Object runningLocationsLock = new Object();

    /** Flag that tells if location provider is enabled or disabled */
    public boolean locationAvailable = false;
    /** Flag that tells if any location has been received */
    public boolean locationsReceived = false;

    /**
     * Null until the first addListener call. Every handled location is passed to each entry in
     * insertion order, on the thread that runs handleIncomingLocation, and a listener added twice
     * is notified twice.
     */
    public ArrayList<OperationResult<LocationInfo>> listeners;
    /**
     * Raised by one on every startLocationUpdates call before the client connects, so a failed
     * connection still counts. onLocationReceived checks hasActiveRequests before removing an
     * unregistered network intent.
     */
    public int requestCount = 0;

    /**
     * Replaced on every startLocationUpdates call with that call's request, pending intent and
     * callback, so only the most recent request is kept for a retry.
     */
    public ConnectedRetryCallbacks pendingUpdate;
    /**
     * Replaced together with pendingUpdate on each startLocationUpdates call.
     */
    public ConnectionFailedSimpleListener reconnectHandler;

    /**
     * The passed context is used only when the instance is first built; that constructor call also
     * reads the running locations file.
     */
    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            instance = new LocationTracker(context, true);
        }

        return instance;
    }

    /** Wipes out all the location history */
    public final void clearLocationHistory() {
        // Empties the in-memory history and the saved file, and drops the confidence calculator so
        // the next handled location starts a fresh one. The in-memory runningLocations stays
        // filled, and refreshCache later merges it back.
        getRunningLocationsFile(context).delete();
        locations.clear();
        rollingConfidence = null;
        LoggerManagerKt.log(context, TAG, "location history is being cleaned", "red");
    }

    /**
     * True when either the network or the GPS provider is enabled; permissions play no part here.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Delegates to the permission state helper, passing the build utilities taken from the shared
     * component.
     */
    public static boolean hasLocationPermission(Context context) {
        return LocationPermissionKt.getLocationPermissionState(SyneRexHolder.component.getBuildUtils(), context);
    }

    /** Checks if location is ready, which is when location services is enabled and has location runtime permission
     * Note: does not check for background access permission
     * @param context non null context
     * @return boolean, true if it is ready to get locations
     * */
    public static boolean isLocationReady(Context context){
        // Both checks must pass; the provider check runs first.
        return  isLocationEnabled(context) && hasLocationPermission(context);
    }

    /**
     * @return the request interval of the current LocationRequest object, or -1 if there is none
     */
    @Deprecated
    public final int getRequestInterval() {

        // Returns -1 when there is no request; otherwise the long interval is narrowed to int.
        if(locationRequest == null)
            return -1;

        return (int) locationRequest.getInterval();
    }

    /**
     * Get priority of current request
     * @return an int representing the priority or -1 if there is no locationrequest
     */
    @Deprecated
    public final int getPriority() {
        return locationRequest == null ? -1 : locationRequest.getPriority();
    }


    /**
     * Boolean to tell whether there is one request to be fulfilled.
     *
     * @return if still gps updates being requested
     */
    public final boolean hasActiveRequests() {
        // A positive requestCount means startLocationUpdates has counted at least one request.
        return requestCount > 0;
    }

    /**
     * Clear request so that the current one is removed
     */
    public final void clearRequesting() {
        // Resets only the flag; registered pending intents and the client stay as they are.
        isRequesting = false;
    }

    /**
     * Clears all locations inside currently running session
     *
     */
    public final void clearAll() {
        // Unlike clearLocationHistory, this also empties runningLocations and keeps the rolling
        // confidence calculator.
        getRunningLocationsFile(context).delete();
        locations.clear();
        runningLocations.clear();
    }

    /**
     * will try removing location updates
     *
     * @param caller code of caller
     */
    public final void removeAllLocationUpdates(int caller) {

        // The caller code is only logged and then passed on as the removal code of each removal.
        LoggerManagerKt.log(context, TAG , "removing all location updates, origin: " + caller);

        // The emptiness check runs before the lock is taken; when nothing is registered, only a
        // log line is written.
        if(pendingIntents != null && pendingIntents.size() != 0) {

            if(pendingIntents.size() > 1) {
                LoggerManagerKt.log(context, TAG, "more than one registered intents?", "red");
            }

            // The iterator allows entries to be removed while the list is walked. An entry stays
            // when its removal could not be submitted, for example while the client is
            // disconnected, so a later call can try again.
            synchronized (intentsLock) {
                Iterator<PendingIntent> iterator = pendingIntents.iterator();
                while(iterator.hasNext()) {
                    PendingIntent intentInIteration = iterator.next();
                    if(removeLocationUpdate(intentInIteration, caller)) {
                        iterator.remove();
                    }
                }
            }

        }
        else{
            LoggerManagerKt.log(context, TAG , "no pending intents regiswtered", "red");
        }
    }

    /**
     * will remove location updates requested to the hardware
     *
     * @param removalCode Why the removal is being requested, useful for monitoring
     */
    public final boolean removeLocationUpdate(PendingIntent pendingIntent, int removalCode) {
        // A null intent is reported with a one-off log and counts as not removed.
        if(pendingIntent == null) {
            LoggerManagerKt.sendOneLog(context, 156, "null pending intent");
            return false;
        }

        // Removal needs a connected client; otherwise false is returned and the caller keeps the
        // intent in its list.
        if(apiClient != null && apiClient.isConnected()) {
            LoggerManagerKt.log(context, TAG , "removing location update, origin: " + removalCode);
            // The removal outcome arrives later through RemovalResultCallback with the removal
            // code; the true returned below only means the request was submitted.
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    apiClient, pendingIntent).setResultCallback(new RemovalResultCallback(this, removalCode));
            // Cleared right away, without waiting for the removal result.
            isRequesting = false;
        }
        else {
            LoggerManagerKt.log(context, TAG , "failed to remove location update", "red");
            return false;
        }

        return true;
    }

    /**
     * Returns the live newest-first history, not a copy, so changes the caller makes alter what
     * every other method here reads.
     */
    public final List<LocationInfo> getLocations(){return locations;}

    /**
     * Puts back the running locations that the in-memory list lacks (clearLocationHistory empties
     * only the latter), newest first, keeping at most 100 entries.
     */
    public final void refreshCache() {
        // Merging relies on LocationInfo equality through contains, so a running location equal to
        // one already held is not added twice. Example: 95 held and 20 running, of which 10 are
        // absent, gives 105 entries, which are then sorted and trimmed back to 100.
        synchronized (runningLocationsLock) {
            for (LocationInfo loc : runningLocations)
                if (!locations.contains(loc)) locations.add(loc);
        }
        // Sorting by time in descending order restores newest-first order; the oldest entries are
        // then dropped until 100 remain.
        java.util.Collections.sort(locations, (a, b) -> Long.compare(b.time, a.time));
        while (locations.size() > 100) locations.remove(locations.size() - 1);
    }

    /**
     * Creates a location request with the given priority
     *
     */
    public final LocationRequest buildRequest(int priority) {
        // Returns a fresh request with only the priority set; the shared locationRequest is left
        // untouched.
        return LocationRequest.create()
                .setPriority(priority);
    }

    /**
     * Start listening to location updates via FusedLocationServices.
     *
     * @param interval  interval in millis
     * @param priority  one of available values
     * @param pending
     */
    public final synchronized void startLocationUpdates(
            int interval,
            int priority,
            PendingIntent pending,
            String guid,
            /** one-time operation to return the result of the location registration to the caller*/
            OperationResult<LocationSettingsOutcome> callback) {

        // A null pending intent is rejected with a RuntimeException that carries no message,
        // before anything is counted or built.
        if( pending == null ) {
            throw new RuntimeException();
        }
        requestCount++;

        LoggerManagerKt.log(TAG + ", origin " + guid,  "defining new request update, interval: " + interval + ", priority " + priority);
        LocationRequest request;

        // Logged first with the values the caller asked for and its guid, then again below with
        // the values read back from the built request under the origin "3".
        logPriorityChange(priority, interval, pending, guid);
        // Reuses and reconfigures the shared request object, so any earlier caller still holding
        // it sees the new settings.
        request = buildLocationRequest(priority, interval);
        logPriorityChange(request.getPriority(), request.getInterval(),pending, "3");

        // These handlers are stored before connecting so the connection callbacks can retry this
        // request with the same pending intent and result callback.
        this.pendingUpdate = new ConnectedRetryCallbacks(this, request, pending, callback);
        this.reconnectHandler = new ConnectionFailedSimpleListener(this);

        // Registration itself happens in LocationConnectionCallbacks once the client is connected,
        // and connection failures go to ConnectionRetryFailedListener. Because this method is
        // synchronized, an already connected client runs onConnected while this lock is held.
        this.connectClient(
                new LocationConnectionCallbacks(this, request, pending, guid, callback),
                new ConnectionRetryFailedListener(this));
    }

    @Deprecated
    public final boolean isConnectingOrRequesting() {
        // True while a request is flagged; otherwise true only while the client exists and is
        // still connecting.
        if(isRequesting) {
            return true;
        }

        return (apiClient != null && apiClient.isConnecting());
    }

    /**
     * Connects the client and requests locations for the given request.
     *
     * @param request a prepared request for the location api
     */
    public final void startClientRequest( final LocationRequest request, OperationResult<LocationSettingsOutcome> callback) {
        // Unlike startLocationUpdates, this leaves requestCount, the stored retry handlers and the
        // shared request untouched. It only connects, with one-shot callbacks and a failure
        // listener that unregisters.
        connectClient(new ConnectedOnceCallbacks(this, request, callback),
                new ConnectionFailedUnregisterListener(this));
    }

    /**
     * Builds (or updates) the location request used by
     * {@link #startLocationUpdates(int, int, PendingIntent, String, OperationResult)}
     *
     * @param priority
     * @param interval
     * @return the current location request
     */
    public final LocationRequest buildLocationRequest(int priority, long interval) {
        // The maximum batching wait comes from a fixed table: 20000 ms gives 30000 ms, 90000 ms
        // gives 60000 ms, and any other interval gives itself. The fastest interval is a third of
        // the interval with integer division, so 90000 gives 30000 and 10000 gives 3333.
        long maxWait;

        if(interval == 20000L){
            maxWait = 30000L;
        }
        else if(interval == 90000L){
            maxWait = 60000L;
        }
        else {
            maxWait = interval;
        }

        // The first call creates the shared request; later calls change that same object and
        // return it, so every caller gets the one instance.
        if(locationRequest == null) {
            locationRequest = LocationRequest.create()
                    .setPriority(priority)
                    .setInterval(interval)
                    .setMaxWaitTime(maxWait)
                    .setFastestInterval(interval / 3);
        }
        else {
            locationRequest
                    .setPriority(priority)
                    .setInterval(interval)
                    .setMaxWaitTime(maxWait)
                    .setFastestInterval(interval / 3);
        }

        return locationRequest;
    }

    /** Connect client
         The application can use the client in the callbacks passed to connect() only!!!*/
    public final void connectClient(GoogleApiClient.ConnectionCallbacks connCallback, GoogleApiClient.OnConnectionFailedListener connFailedListener){

        // The callbacks given here are attached only when the client is built. Later calls run
        // connCallback directly if the client is connected, do nothing if it is connecting, and
        // otherwise reconnect so that the callbacks attached at build time fire again.
        if(apiClient == null) {
            LoggerManagerKt.log(TAG, "mGoogleApiClient is null");

            apiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(connCallback)
                    .addOnConnectionFailedListener(connFailedListener)
                    .build();

            // connect to the api
            apiClient.connect();
        }
        else if(apiClient.isConnected()) {
            // The connection callback is then invoked synchronously on the calling thread, with a
            // null connection hint.
            LoggerManagerKt.log(TAG, "mGoogleApiClient is connected");

            // already connected, do not connect again
            connCallback.onConnected(null);
        }
        else if(apiClient.isConnecting()) {
            // The callbacks passed in this call are not kept, so only those attached when the
            // client was built will see the connection finish.
            LoggerManagerKt.log(TAG, "mGoogleApiClient is connecting");
            // apiClient is connecting, nothing to do
        }
        else {
            LoggerManagerKt.log(TAG, "mGoogleApiClient will connect");
            // need to connect again
            apiClient.connect();
        }
    }

    /**
     * init
     * Note: This constructor is for tests and should be not used to obtain LocationTracker instances
     */
    @VisibleForTesting
    public LocationTracker(Context context, boolean readFromDisk){
        // The lists start empty. With readFromDisk false, no file is read and no confidence
        // calculator exists until the first location arrives.
        this.context = context;
        this.prefs = PreferencesProvider.getPreferences(context);
        if(readFromDisk) {
            try {
                File thisFile = getRunningLocationsFile(context);
                if (thisFile.exists()) {
                    // Entries are loaded into both lists in file order, which is newest first
                    // because handleIncomingLocation always inserts at index 0 before writing.
                    List<LocationInfo> localFileValues = VelrifenFiles.readEntries(thisFile, LocationInfo.class);
                    locations.addAll(localFileValues);
                    runningLocations.addAll(localFileValues);
                    LoggerManagerKt.log(context, TAG, "reading running locations from disk, size: " + localFileValues.size());
                    boolean isCorrupted = false;
                    // Each restored point is flagged wasReadFromDisk, which lets
                    // handleIncomingLocation compare the first new location with the last one of
                    // the previous session.
                    for (LocationInfo loc : locations) {
                        loc.wasReadFromDisk = true;
                        if (loc.isCorrupted()) {
                            isCorrupted = true;
                            LoggerManagerKt.log(context, TAG, "corrupted loc: " + loc.toString());
                        }
                    }
                    // A single corrupted entry discards the whole restored set and deletes the
                    // file.
                    if (isCorrupted) {
                        locations.clear();
                        runningLocations.clear();
                        thisFile.delete();
                        LoggerManagerKt.log(context, TAG, "corrupted locs, removed them");
                    }
                    if (locations.size() > 0) {
                        if (rollingConfidence == null)
                            rollingConfidence = new LocationConfidenceCalculator(this.context);
                        // The calculator is seeded from the newest restored point and the last
                        // stored raw confidence, defaulting to -1 when none was stored; the byte
                        // cast keeps only the low 8 bits of the stored int.
                        rollingConfidence.initConfidence(locations.get(0), (byte)prefs.getInt(ROLLING_CONFIDENCE_LAST_STORED, -1));
                    }
                }
            } catch (FileNotFoundException e) {
                // Only a missing file is caught here, and it is only logged.
                Timberish.d(e, false);
            }
        }
    }

    public final int getRequestCount() {
        return requestCount;
    }
    /**
     * Determines if there are pending intents registered
     */
    public final boolean hasPendingIntents() {
        // A list that was never created counts as empty.
        return pendingIntents != null && pendingIntents.size() > 0;
    }

    /**
     * Helper method to check if pending intent had been registered
     *
     * @param pending
     * @return
     */
    public final boolean isRegistered(PendingIntent pending) {
        // Membership uses PendingIntent equality through contains.
        return pendingIntents != null && pendingIntents.contains(pending);
    }

    public final boolean isLocationAvailable() {
        return locationAvailable;
    }

    public final boolean isRecentlyAccurate() {
        // Checks the live history against the current wall-clock time.
        return isSignalVeryAccurate(locations, System.currentTimeMillis());
    }

    /**
     * Counts points less than 2 minutes old that are not geofence triggers and have nonzero
     * confidence, tracking their worst accuracy. It returns true only when more than 8 were
     * counted, the worst accuracy is below 10 and the newest stored point is under 8 s old.
     * Example: 9 such points, worst accuracy 8 m, newest 3 s old gives true; with 8 points it
     * gives false. An empty list gives false, because num > 8 fails before get(0) is reached.
     */
    public final boolean isSignalVeryAccurate(List<LocationInfo> locations, long currentTimeMillis) {
        try {
            // get number of close location
            int num = 0;
            float maxAccuracy = 0;
            for (int i = 0; i < locations.size(); i++) {
                // check for time of current location
                long differenceTime = currentTimeMillis - locations.get(i).time;
                // Breaking here relies on newest-first order: every point after the first old one
                // is older still.
                if (differenceTime >= 2 * 60 * 1000)
                    break; //we reached locations 2min old or more, check is over
                if (!locations.get(i).isGeofenceTrigger() && locations.get(i).getConfidence() != 0) {
                    num++;
                    maxAccuracy = Math.max(maxAccuracy, locations.get(i).accuracy);
                }
            }

            if (!BuildFlags.RELEASE)
                LoggerManagerKt.log(TAG,  "number: " + num + ", maxAccu: " + maxAccuracy);

            // The age check uses index 0 even when that point is a geofence trigger or has zero
            // confidence.
            return (num > 8 && maxAccuracy < 10 && (currentTimeMillis - locations.get(0).time) < (1000 * 8));
        }
        catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 223, "exception in isLocationSignalVeryAccurate", false);
            return true;        //treated as accurate when the check fails
        }
    }

    /** Searches recent accurate location */
    public final LocationInfo estimateLocation(int gpsAge, int minConfidence, int minAccuracy, boolean dangerousAccepted, boolean lastAsFallback){
        // Builds a new finder over the live history on every call, passing 1 as its third argument
        // and the current time; the selection rules belong to LocationFinder.findBestLocation.
        return new LocationFinder(context, locations, 1).findBestLocation(System.currentTimeMillis(), gpsAge, minConfidence, minAccuracy, dangerousAccepted, lastAsFallback);
    }

    /**
     * Only the newest point is considered. With maxAge 60000, a point 59 s old is returned and one
     * exactly 60 s old gives null. A maxAge of -1 returns it at any age, and an empty history
     * always gives null.
     */
    public final LocationInfo getRecentLocation(int maxAge) {
        if (locations.size() == 0) {
            return null;
        }

        // the last location known
        LocationInfo last = locations.get(0);

        // is it recent enough? -1 accepts any age
        if (maxAge == -1 || System.currentTimeMillis() - last.time < maxAge) {
            return last;
        }
        else {
            return null;
        }
    }

    /**
     * This is the file in the trips directory that handleIncomingLocation writes and the
     * constructor reads; the method itself does not create it.
     */
    public static File getRunningLocationsFile(Context context){
        return new File(VelrifenFiles.tripsDir(context), "runningLocations");
    }


    /** Returns accuracy and speed of the most accurate recent location, within a time interval */
    public final float[] getAccuracyAndSpeed(int gpsAge, int minPointConfidence) {

        // Index 0 holds the best accuracy and index 1 that point's speed; MAX_VALUE and -1 remain
        // when no point qualifies. Example: points with accuracy 12 and 7 inside gpsAge give the 7
        // m point's speed. The strict comparison keeps the newer point when accuracies tie.
        float[] values = new float[]{Float.MAX_VALUE, -1};

        // look for most accurate location, in the last gpsAge millis
        for (int i=0; i<locations.size(); i++) {

            // make sure we don't use location that is too old
            if (System.currentTimeMillis() - locations.get(i).time >= gpsAge) {
                // Stops at the first point at least gpsAge old, relying on newest-first order; a
                // gpsAge of 0 or less therefore returns the defaults.
                break; //more than x ago, check is over
            }

            if (locations.get(i).isGeofenceTrigger()){
                continue; //skip geofence trigger coordinates
            }
            // Points below the minimum confidence are skipped, but older points after them may
            // still qualify.
            if (locations.get(i).getConfidence() < minPointConfidence){
                continue;
            }

            // we will return the one with best accuracy
            if (locations.get(i).accuracy < values[0]) {
                values[0] = locations.get(i).accuracy;
                values[1] = locations.get(i).speed;
            }
        }

        return values;
    }

    /**
     * Convenience method to get a latest, accurate location
     *
     * @return
     */
    public final LocationInfo getEstimatedLocation(int gpsAge, int minPointConfidence) {
        // Passes 0 as the accuracy argument and disables both dangerous points and the
        // last-location fallback.
        return estimateLocation(gpsAge, minPointConfidence, 0 /*maxAccuracy*/, false, false);
    }

    /** Checks the location settings for the given request and returns the result to the caller
     */
    public final void requestLocationSettings(LocationRequest locationRequest, OperationResult<LocationSettingsOutcome> settingsCallback){
        // Without permission, the callback gets LocationSettingsOutcome(null, false) synchronously
        // and the settings API is not contacted.
        if (!hasLocationPermission(context)) {
            settingsCallback.onCompleted(new LocationSettingsOutcome(null, false));
            return;
        }
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        // The check runs against the current apiClient, and its result reaches the caller
        // asynchronously through SettingsResultCallback.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
        result.setResultCallback(new SettingsResultCallback(settingsCallback));
    }

    public final boolean hasLocationsReceived() {
        return locationsReceived;
    }

    /**
     * Handles an intent with location results or location availability
     *
     * @param context service or activity
     * @param intent the intent
     */
    public final LocationInfo[] onLocationReceived(Intent intent, Context context, boolean isGPS) {
        // Slot 1 of SoftTripType.locationPendingIntents is treated as the GPS intent and slot 0 as
        // the normal one. A GPS delivery removes an unregistered slot-1 intent at once; a normal
        // delivery removes the slot-0 intent only when it is unregistered and no request is
        // active.
        if (isGPS) {
            if (SoftTripType.locationPendingIntents[1] != null && !isRegistered(SoftTripType.locationPendingIntents[1])) {
                removeLocationUpdate(SoftTripType.locationPendingIntents[1], 50);
                LoggerManagerKt.log(this.context, TAG, "receiving gps although it is not registered? removed it", "red");
            }
        }
        else {
            if (SoftTripType.locationPendingIntents[0] != null && !isRegistered(SoftTripType.locationPendingIntents[0]) && !hasActiveRequests()) {
                removeLocationUpdate(SoftTripType.locationPendingIntents[0], 51);
                LoggerManagerKt.log(this.context, TAG, "receiving normal location although it is not registered? removed it", "red");
            }
        }
        // The tracker's context is replaced before anything else uses it, so later calls run with
        // this delivering context.
        this.context = context;
        // check for LocationAvailability object
        if (LocationAvailability.hasLocationAvailability(intent)) {
            // Extract LocationAvailability object
            LocationAvailability locAvailability = LocationAvailability.extractLocationAvailability(intent);
            // An availability update carries no locations: it sets the flags, lets the current
            // soft trip re-check its location and returns null. When location is unavailable,
            // locationsReceived is also reset until the next location intent.
            this.locationAvailable = locAvailability.isLocationAvailable();
            if(!locationAvailable) {
                locationsReceived = false;
            }
            SoftTripType currentTrip = SoftTripType.getCurrent();
            if(currentTrip != null){
                currentTrip.checkLocation();
            }
            LoggerManagerKt.log(context, TAG, "locAvailability: " + locAvailability.isLocationAvailable());
        }
        else {
            // Any intent without availability data is treated as a location delivery, even when it
            // then yields no locations.
            locationsReceived = true;
            return processIntentLocations(intent, isGPS);
        }
        return null;
    }

    /**
     * Duplicates are not filtered; holding more than one listener only triggers a one-off report
     * with the incoming guid.
     */
    public final void addListener(OperationResult<LocationInfo> listener, String guid) {
        if(listeners==null)
            listeners = new ArrayList<>();
        listeners.add(listener);
        LoggerManagerKt.log(context, TAG, "location listener adding, listener ref: " + listener.hashCode());
        if (listeners.size() > 1) {
            LoggerManagerKt.sendOneLog(context, 156, "more than one listener, incoming guid: " + guid + ", hashCode: " + listener.hashCode());
        }
    }

    public final void removeListener(OperationResult<LocationInfo> listener) {
        // Relies on addListener having created the list first; the removal result is only logged.
        boolean result = listeners.remove(listener);
        LoggerManagerKt.log(context, TAG, "location listener removal result: " + result + ", hashcode: " + (listener != null ? listener.hashCode() : 0));
    }

    /**
     * Returns the array from extractLocations, including null slots for filtered mock points, or
     * null when the intent held no locations.
     */
    public final LocationInfo[] processIntentLocations(Intent intent, boolean isGPS) {
        LocationInfo []locs = extractLocations(intent);
        if (locs==null) {
            return null;
        }
        for (LocationInfo loc : locs) {
            if (loc == null) {
                LoggerManagerKt.log(context, TAG, "loc is null, ignored mock location?");
                continue;
            }
            // A point is handled unless its timestamp equals that of the newest stored point. Only
            // index 0 is compared, so a point sharing its timestamp with an older stored point is
            // still handled.
            if (locations.size()==0 || locations.get(0).time != loc.time) {
                handleIncomingLocation(loc);
            }
            else {
                // A point with the same timestamp is dropped either way; differing coordinates are
                // only logged with both points.
                boolean areIdentical = locations.size() > 0 &&
                                       loc.lo == locations.get(0).lo &&
                                       loc.la == locations.get(0).la &&
                                       loc.time == locations.get(0).time;
                if (!areIdentical) {
                    LoggerManagerKt.logInfo(loc.toString());
                    LoggerManagerKt.logInfo(locations.get(0).toString());
                    LoggerManagerKt.log(context, TAG, "two different locations with the same timestamp");
                }
            }
        }
        return locs;
    }

    /**
     * Returns null when the intent holds no result or an empty one.
     */
    public final LocationInfo[] extractLocations(Intent intent) {
        // extract the locations from the intent first
        LocationResult result = LocationResult.extractResult(intent);

        int length;
        if( result == null || (length = result.getLocations().size()) == 0 ) {
            return null;
        }

        // mock locations are left as null entries when filtered
        LocationInfo[] locs= new LocationInfo[length];
        // In release builds, mock-provider points are reported once and left as null slots, which
        // keeps array positions aligned with the result; other builds convert every point.
        for (int i = 0; i < length; i++) {
            if(BuildFlags.RELEASE){
                boolean closing = false;
                if(result.getLocations().get(i).isFromMockProvider()) {
                    LoggerManagerKt.sendOneLog(context, 244, "receiving mock locations", false);
                    closing = true;
                }
                if(closing)
                    continue;
            }
            locs[i] = new LocationInfo(result.getLocations().get(i));
        }

        return locs;
    }

    /**
     * The order of steps matters. The distance to the previous newest point and the new confidence
     * are computed before insertion; destinations, geofences and activity marks run after it;
     * listeners and persistence come last.
     */
    public final void handleIncomingLocation(LocationInfo location) {
        double locationTrackerDiff = -1;
        if (locations.size() > 0) {
            // A point more than 5 minutes older than the newest stored one is only flagged in the
            // log; it is still processed.
            if (locations.get(0).time - location.time > 5*60*1000) {
                LoggerManagerKt.log(context, TAG, "weird incoming location... Loc: " + location.toString() + "\n<br/>incoming loc time: " + new Date(location.time) + "\n<br/>reference loc time: " + new Date(locations.get(0).time), "red");
            }

            // Runs while the newest stored point still comes from the previous session's file,
            // that is, for the first live point after a restart.
            if (locations.get(0).wasReadFromDisk) {
                double locDifference = locations.get(0).getDistanceTo(location);
                LocationInfo lastRegisteredSuspectGeofence = GeofenceManager.getLastRegisteredSuspectGeofence(context);
                LoggerManagerKt.log(context, TAG, "distance between current location and last location of last session: " + locDifference
                        + "m\n<br/>distance between current location and suspect geofence: " + (lastRegisteredSuspectGeofence == null ? "non-existent" : lastRegisteredSuspectGeofence.getDistanceTo(location) + "m"));
                // Above 1500 m a warning is considered, but only within the first 2 minutes of the
                // session and when both points claim accuracy under 500 m. If the device booted
                // less than 10 minutes ago the jump is only logged; otherwise a report with
                // distance, manufacturer and battery level is sent. Example: points 2 km apart,
                // both 30 m accurate, 1 minute into the session and 3 hours after boot give the
                // report.
                if (locDifference > 1500) {
                    LoggerManagerKt.log(context, TAG, "last session loc: " + locations.get(0).toString(), "red");
                    LoggerManagerKt.log(context, TAG, "this session loc: " + location.toString(), "red");
                    if (SessionTimer.getSessionElapsedMillis() < 2 * 60 * 1000 && locations.get(0).accuracy < 500 && location.accuracy< 500/*sanity */) {
                        if (SystemClock.elapsedRealtime() < 10 * 60 * 1000) {
                            LoggerManagerKt.log(context, TAG, "user moved and we didn't notice. Looking to elapsedRealTime, it should have been because the phone was dead, timeSinceBoot: " + SystemClock.elapsedRealtime() / 1000 / 60 + "min");
                        }
                        else {
                            String timeSinceBootInt = SessionTimer.lastSessionMillis != 0 ? (", time since bootInt: " + (System.currentTimeMillis() - SessionTimer.lastSessionMillis) / 1000 / 60 + "min") : ", time since bootInt: null";
                            LoggerManagerKt.log(context, TAG, "time since boot: " + SystemClock.elapsedRealtime() / 1000 / 60 + "min, time since bootInt: " + timeSinceBootInt, "red");
                            LoggerManagerKt.sendInformation(context, "user moved and we didn't notice? " + (int) locations.get(0).getDistanceTo(location) + "m, " + Build.MANUFACTURER + ", battery: " + UtilsKt.getBatteryLevel(context), false);
                        }
                    } else {
                        LoggerManagerKt.log(context, TAG, "difference between locations is large but they might be wrong (low accu). Will not send warning");
                    }
                }
            }

            // Stays -1 when there was no previous point, so the movement check further down is
            // skipped.
            locationTrackerDiff = location.getDistanceTo(locations.get(0));
        }

        // During a trip simulation, real points leave before any state changes: no confidence,
        // insertion, listeners or persistence.
        if (TripSimulatorTask.isRunning() && !location.isSimulatedLocation) {
            LoggerManagerKt.log(context, TAG, "incoming real location while simulating trip, ignoring");
            return;
        }

        if (rollingConfidence == null) {
            rollingConfidence = new LocationConfidenceCalculator(context);
        }
        // Confidence is scored against the previous newest point, or against null for the first
        // point, before the new point is inserted; the insertion that follows keeps the list
        // newest first.
        int rollingConfidence_raw = rollingConfidence.calculateConfidence(location, locations.size() > 0 ? locations.get(0) : null);

        // insert into the other locations
        LocationInfo.insertEntrySortedLastInTheBeggining(locations, location);
        Timberish.d(TAG, "added location: " + location.toString() +
                "\n<br/>, distance to previousLoc & lastTrip: " + (int) locationTrackerDiff + "m, " + TripQualityMonitor.INSTANCE.getDistanceToLastTrip(context, location) + "m, " +
                "rollingConf: " + rollingConfidence_raw, true);

        // The raw value is written asynchronously with apply.
        prefs.edit().putInt(ROLLING_CONFIDENCE_LAST_STORED, rollingConfidence_raw).apply();

        // Only one point is inserted per call, so removing a single oldest entry keeps the history
        // at 100.
        if(locations.size()>100) {
            locations.remove(locations.size() - 1);
        }

        // When the singleton soft trip is processed, only that trip is checked for a destination;
        // otherwise recent processed trips from TripsManager2 are checked.
        TripType currentSoftTrip = SoftTripType.getSingleton(context);
        if (currentSoftTrip.isProcessed()) {
            checkDestination(currentSoftTrip, location);
        }
        else {
            TripsManager2 tripsManager = TripsManager2.Companion.getInstance();
            if (tripsManager != null) {
                for (TripType trip : tripsManager.getSoftTripList()) {
                    // Stops at the first trip that ended over an hour ago, so trips after it in
                    // the list are not examined.
                    if (System.currentTimeMillis() - trip.tsEnd > 1000 * 60 * 60) {
                        break;
                    }

                    // Trips with hasPropertyBit1 set, or not yet processed, are skipped.
                    if (trip.hasPropertyBit1() || !trip.isProcessed()) {
                        continue;
                    }

                    // While a simulation runs, only the scenario trip may take a destination.
                    if (TripSimulatorTask.isRunning() && !TripSimulatorTask.isScenarioTrip(trip)) {
                        LoggerManagerKt.log(context, TAG, "isTripStillBeingSimulated, returning, trip scenario: " + trip.mScenario + ", simulation scenario: " + TripSimulatorTask.currentScenario + ", isSimulated: " + trip.isScenarioOverride(), "red");
                        continue;
                    }

                    checkDestination(trip, location);
                }
            }
        }

        //checks for new geofence
        if(geofenceManager == null) geofenceManager = new GeofenceManager(context);

        // The checks run in this order: the running geofence for this point, then common-location
        // geofences, then the suspect geofence with both flags false.
        geofenceManager.checkIfRunningGeofenceExists(location);
        geofenceManager.checkIfCommonLocationsGeofencesExist();
        geofenceManager.checkSuspectGeofence(location, false, false);

        // Activity checks run only when this point is over 100 m from the previous one. With no
        // stored activity points, elapsedTillLastDetected stays at the current epoch time, so with
        // a nonzero frequency the first branch marks the soft trip.
        if (locationTrackerDiff > 100) {
            ActivityRecognitionManager arm = ActivityRecognitionManager.getInstance(context);
            long currentFrequency = arm.getCurrentFrequency();
            long elapsedTillLastDetected = System.currentTimeMillis();
            ActivityRecord lastPoint = null;
            if (arm.getPointCount() > 0) {
                lastPoint = (ActivityRecord) arm.getActivityPoints().get(0);
                elapsedTillLastDetected -= lastPoint.getTime();
            }
            // The first branch needs recognition active and nothing detected for over a minute.
            // The second needs recognition active and a last point with confidence(4) above 40,
            // plus one of: a detection within a minute, confidence(3) of 100, or a session at most
            // 2 minutes old. Example: a nonzero frequency and a last point 30 s old with
            // confidence(4) 55 take the second branch.
            if ( currentFrequency != 0 && elapsedTillLastDetected > 1 * 60 * 1000) {
                arm.markSoftTrip(43, SoftTripType.getSingleton(context).state);
            }
            else if( (elapsedTillLastDetected <= 1 * 60 * 1000 || lastPoint != null && lastPoint.getConfidence(3) == 100 || SessionTimer.getSessionElapsedMillis() <= 2 * 60 * 1000)
               && currentFrequency != 0 && lastPoint != null && lastPoint.getConfidence(4) > 40
            ){
                arm.markSoftTrip(65, SoftTripType.getSingleton(context).state);
            }
        }

        // notify anyone that a location update has just been received
        if (listeners==null) {
            // Nothing fails when no listener is registered; only a log line is written.
            LoggerManagerKt.log(TAG, "Incoming location but no listener registered");
        }
        else {
            // fire location listener
            for (OperationResult<LocationInfo> listener : listeners) {
                listener.onCompleted(location);
            }
        }
        // Under the lock the list is trimmed and the new point prepended: at 20 entries one is
        // dropped, and above 20 two entries at index 19 are dropped. Example: 22 entries shrink to
        // 20, then become 21 after the insert. The whole list is then rewritten to the file while
        // the lock is still held.
        synchronized (runningLocationsLock) {
            if (runningLocations.size() == 20) {
                runningLocations.remove(19);
            }
            else if (runningLocations.size() > 20) {
                runningLocations.remove(19);
                runningLocations.remove(19);
            }
            runningLocations.add(0, location);
            VelrifenFiles.writeEntries(context, VelrifenFiles.tripsDir(context), "runningLocations", runningLocations, false, false);
        }
    }

    /** Logs high accuracy requests that are not for the backup gps intent, unless high precision is set by the user */
    public final void logPriorityChange(final int priority, final long sample, final PendingIntent pending, final String guid) {
        // Only high-accuracy requests are considered. They are logged with a stack trace unless
        // the pending intent is the slot-1 GPS intent or the user setting GPSMultiple equals
        // GpsHighPrecision.
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            SoftTripType.getCurrent();
            PendingIntent[] tripIntents = SoftTripType.locationPendingIntents;
            if (pending != tripIntents[1]
                    && !UserPreferences.getUserSetting(context, "GPSMultiple").equals("GpsHighPrecision")) {
                SoftTripType.getCurrent();
                LoggerManagerKt.log(context, TAG, "debug, origin: " + guid + ": onConnected, priority: " + priority + ", sample: " + sample
                        + ", isLanviTra? " + (pending == tripIntents[1]));
                LoggerManagerKt.printStackTrace();
            }
        }
    }

    @Override
    public final boolean shouldIgnore() {
        // Reports false unconditionally for this gate.
        return false;
    }

    public static boolean isDisabledForBuild(Context context) {
        // Returns false for every build and context.
        return false;
    }

    /*restoring geofence locations, they are not written to disk on purpose*/
    public final void restoreGeofenceLocations() {
        // Each stored geofence location, suspect first and running second, is configured by
        // YodaReceiver with its own code. It is then pushed through handleIncomingLocation, so it
        // enters the history and all the checks like a real point.
        LocationInfo locationForRegisteredSuspectGeofence = GeofenceManager.getLastRegisteredSuspectGeofence(context);
        LocationInfo locationForRegisteredRunningGeofence = GeofenceManager.getLastRegisteredRunningGeofence(context);
        //adding location for them, if they exist
        if (locationForRegisteredSuspectGeofence != null) {
            YodaReceiver.configureArtificialLocationComingFromGeonfeces(locationForRegisteredSuspectGeofence, 6);
            handleIncomingLocation(locationForRegisteredSuspectGeofence);
        }

        if (locationForRegisteredRunningGeofence != null) {
            YodaReceiver.configureArtificialLocationComingFromGeonfeces(locationForRegisteredRunningGeofence, 7);
            handleIncomingLocation(locationForRegisteredRunningGeofence);
        }
    }

    /**
     * Offers the incoming point as the trip's destination, either filling a missing one or
     * replacing a worse one.
     */
    public final void checkDestination(TripType currentSoftTrip, LocationInfo incomingLocation){
        if(BuildFlags.VERBOSE) LoggerManagerKt.log(context, TAG, "checkIfThereIsSomeTripWithoutDestination: we have a winner! " + !currentSoftTrip.hasPropertyBit1() + ", " + currentSoftTrip.isProcessed() + ", " +
                currentSoftTrip.hasDestination() + ", isGoodLocation: " + incomingLocation.isGoodLocation() + ", has destination: " + currentSoftTrip.hasDestination()
                + "\n<br/>, tsEnd: " + new Date(currentSoftTrip.tsEnd));

        // Without a destination, a good point counts only while fewer than 30 minutes have passed
        // since the trip's end, measured with the current time rather than the point's time. From
        // SoftTripType.shortIntervalMs on, the point must also lie within 300 m of the trip's last
        // location, and an empty trip location list rejects it.
        if (!currentSoftTrip.hasDestination() && incomingLocation.isGoodLocation()) {
            long timeDiff = System.currentTimeMillis() - currentSoftTrip.tsEnd;

            if(timeDiff < 1000 * 60 * 30) {
                boolean settingTripDestination = true;

                // later locations are only accepted when close to the last trip location
                if(timeDiff >= SoftTripType.shortIntervalMs){
                    List<LocationInfo> tripLocationReference = currentSoftTrip.getLocations();
                    if (!tripLocationReference.isEmpty() && (incomingLocation.getDistanceTo(tripLocationReference.get(tripLocationReference.size() - 1)) < 300.0) ) {
                        LoggerManagerKt.log(context, TAG, currentSoftTrip.toString(), "red");
                        LoggerManagerKt.log(context, TAG,"considering location for destination that arrived " + (timeDiff/1000/60) + "min after end " + currentSoftTrip.getGuid(), "red");
                        settingTripDestination = true;
                    }
                    else {
                        settingTripDestination = false;
                    }
                }

                // set trip destination
                if (settingTripDestination) {
                    // Sets the destination, records the event and the change, then writes and
                    // broadcasts the metadata, in that order.
                    currentSoftTrip.setDestination(incomingLocation, true, 100);
                    currentSoftTrip.addEvent(9);
                    currentSoftTrip.markChanged(12, false);
                    currentSoftTrip.writeMetadataAndBroadcast(false);
                }
            }
        }
        else if (currentSoftTrip.hasDestination() && incomingLocation.isGoodLocation()) {
            // An existing destination is replaced when the new point is more than 10 s closer in
            // time to the trip end and lies over 0.1 m away. Example: a destination 40 s after the
            // end and a new point 20 s after it give 20 s < 30 s, so the new point replaces it
            // once it has moved; a point 35 s after the end does not.
            long currentDestinationTimeDifference = Math.abs(currentSoftTrip.tsEnd - currentSoftTrip.getDestination().time);
            long incomingLocationTimeDifference = Math.abs(currentSoftTrip.tsEnd - incomingLocation.time);
            double locDifference = currentSoftTrip.getDestination().getDistanceTo(incomingLocation);
            if (incomingLocationTimeDifference < currentDestinationTimeDifference - 10 * 1000 && locDifference > 0.1) {
                LoggerManagerKt.log(context, TAG, "incoming good location that is closer to tsEnd, replacing current destination, tsEnd "
                        + new Date(currentSoftTrip.tsEnd) + "\n<br/>old destination: " + new Date(currentSoftTrip.getDestination().time) + "\n<br/>, new loc "
                        + new Date(incomingLocation.time) + "\n<br/>" + incomingLocationTimeDifference + " vs " + currentDestinationTimeDifference + "\n<br/>"
                        + "difference in distance: " + locDifference);
                currentSoftTrip.setDestination(incomingLocation, true, 101);
                currentSoftTrip.addEvent(21);
                currentSoftTrip.markChanged(13, false);
                currentSoftTrip.writeMetadataAndBroadcast(false);
            }
            else{
                if(BuildFlags.VERBOSE) LoggerManagerKt.log(context, TAG, "incoming location not considered for destination " + incomingLocationTimeDifference + ", " +
                        (currentDestinationTimeDifference - 10 * 1000) + ", " + locDifference + "\n<br/>, loc arrival delay: " + incomingLocation.arrivalDelay + "\n<br/>, "
                        + "tsEnd: " + new Date(currentSoftTrip.tsEnd) +"\n<br/>, current destination ts: " +  new Date(currentSoftTrip.getDestination().time)
                        + "\n<br/>, incoming location ts: " +  new Date(incomingLocation.time));
            }
        }
    }

    /**
     * Preference key for the last raw rolling confidence, written as an int and read back as a
     * byte.
     */
    private static final String
            ROLLING_CONFIDENCE_LAST_STORED = "com.velrifen.location.rollingConfidence";
}
