/*
 * Measures how much trip-related data is still waiting to upload and runs the uploads.
 * checkIfUserHasTripsOrAccelToSync starts a background SyncCheckTask that fetches the sync tasks
 * through initSyncs, sums the pending bytes and scans stored trips for missing risk scores, then
 * passes a Result to the listener. syncAccelAndTrips starts the trip, location, motion and
 * optional hard-accel syncs together and gathers their callbacks in a SyncState, so the
 * SyncListener is answered at most once. checkTripsWaitingForConsumption counts processed, visible
 * trips whose consumption data is not synced. The sync task fields are shared by these paths and
 * are filled by initSyncs.
 */
package com.velrifen.core.trips;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.support2.AppState;
import app.sync.AccelSyncTask;
import app.sync.ActivityRecogSyncTask;
import app.sync.BaseSyncTask;
import app.sync.GpsSyncTask;
import app.sync.TripSyncTask;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.network.SyncManager;
import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class CheckAndSyncManager {

    /**
     * Estimated size of one trip's metadata, in kilobytes; doInBackground multiplies it by 1024 to
     * turn a count of unsynced trips into bytes, so 3 trips add 3*10*1024 = 30720 bytes.
     */
    public static final int TYPICAL_SIZE_OF_TRIP_METADATA = 10; //KB
    /**
     * Fallback label, also used whenever the constructor gets a null or empty tag.
     */
    private String tag = "tag not defined";
    private Context context;
    /**
     * Null when the two-argument constructor is used; verifyTripFlag then does nothing, and the
     * request builders pass null into their constraints.
     */
    private String tripGuid;
    /**
     * These four fields stay null until initSyncs runs, either at the start of a check or before a
     * sync when accelSync is still null.
     */
    private TripSyncTask tripsSync;
    private GpsSyncTask locationSync;
    private AccelSyncTask accelSync;
    private ActivityRecogSyncTask motionSync;

    /**
     * Replaced by each accepted check; onPostExecute reads this field, so the result goes to the
     * listener of the check that was started last.
     */
    private OperationListener<Result> listener;
    /**
     * Kept so that a new check can be refused while the previous one is still running.
     */
    private SyncCheckTask syncCheckTask;

    /**
     * A null context is only reported, not rejected, so later calls still run with it.
     */
    public CheckAndSyncManager(Context context, String tag, String tripGuid){
        this.tag = tag==null || tag.equals("") ? "tag not defined" : tag;
        this.context = context;
        this.tripGuid = tripGuid;

        if(context == null){
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 0x98, "null context in CheckAndSyncManager");
        }
    }

    public CheckAndSyncManager(Context context, String tag){
        this(context, tag, null);
    }

    /**
     * Each builder makes a new constraints object for tripGuid on every call, so no request object
     * is shared between syncs or counts.
     */
    private AccelSyncTask.AccelSyncConstraints createAccelRequest(){
        return new AccelSyncTask.AccelSyncConstraints(tripGuid, 2, true);
    }

    private GpsSyncTask.TripSyncConstraints createLocationRequest(){
        // Called twice in one check, once for the total size and once for counting unsent trips.
        return new GpsSyncTask.TripSyncConstraints(tripGuid, 2,  2);
    }

    private ActivityRecogSyncTask.TripSyncConstraints createMotionRequest(){
        return new ActivityRecogSyncTask.TripSyncConstraints(tripGuid, 2);
    }

    private TripSyncTask.TripSyncConstraints createTripsRequest(){
        return new TripSyncTask.TripSyncConstraints(tripGuid, 2, true);
    }

    /**
     * Each task is looked up by its SyncManager.SyncType and cast to its concrete class; inside
     * SyncCheckTask any exception from here is caught, and the check returns a zero-filled result.
     */
    private void initSyncs(){
        if(context == null){
            LoggerManagerKt.sendOneLog(AppState.INSTANCE.context, 0x3D, "null context in initSyncs");
        }
        accelSync = (AccelSyncTask) SyncManager.SyncType.ACCEL_UNMETERED.getSyncTask(context);
        // Old hard-accel files are deleted before any size is measured, so getPendingBytes sees
        // the state after the deletion.
        accelSync.deleteHardAccelFiles(2);
        tripsSync = (TripSyncTask) SyncManager.SyncType.TRIPS.getSyncTask(context);
        locationSync = (GpsSyncTask) SyncManager.SyncType.LOCATION.getSyncTask(context);
        motionSync = (ActivityRecogSyncTask) SyncManager.SyncType.MOTION2.getSyncTask(context);
    }


    /**
     * Loads the trip and checks whether its risk-relevant files are flagged as synced.
     * If not, logs the sync timestamps and marks the accel sync time if it was never set.
     */
    private void verifyTripFlag(){
        if(tripGuid!=null){
            // Reached only after every sync reported success, so an unset flag here is reported as
            // an inconsistency.
            TripType trip = TripsManager2.getBlockingSingleton2(context, 0x33).getTripByGuid(tripGuid);
            if(!trip.areAllFilesRelevantToRiskCalculationSynced(true)){
                LoggerManagerKt.log(context, tag, trip.syncTimestampsToString(), "red");
                // Long.MAX_VALUE marks an accel sync time that was never recorded; it is set to
                // now and the metadata is written asynchronously.
                if(trip.accelSyncTs == Long.MAX_VALUE){
                    trip.accelSyncTs = System.currentTimeMillis();
                    trip.writeMetadataAsync(false, 0);
                }
                // Sent whether or not the timestamp was patched above.
                LoggerManagerKt.sendOneLog(context, 0xB6, "we just synced everything but the flag is false? tripGuid: "+tripGuid);
            }
        }
    }

    public void checkIfUserHasTripsOrAccelToSync(int calledBy, OperationListener<Result> listener){
        // A call made while a check is running is dropped, and its listener is never called.
        if(syncCheckTask!=null && syncCheckTask.isRunning()){
            LoggerManagerKt.log(context, tag, "syncCheckTas is running, ignoring");
        }
        else{
            LoggerManagerKt.log(tag, "checkIfUserHasTripsOrAccelToSync "+calledBy);
            this.listener = listener;
            syncCheckTask = new SyncCheckTask();
            syncCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public interface OperationListener<T> {
        public abstract void onCompleted(T result);
    }

    public interface SyncListener {
        public abstract void onCompleted(boolean result, int cause);
    }


    public class Result {
        @Expose
        public int status;
        @Expose
        public long totalSizeToBeSynced;
        @Expose
        public boolean areTripsWaitingForScore;
        @Expose
        public long ageOfOldestTripToBeSynced;
        @Expose
        @Deprecated
        public int numberOfTripsWaitingForConsumption;
        @Expose
        public int numberOfUnsyncedTrips;

        private Result(){
        }
    }


    /**
     * doInBackground runs on the thread pool executor, and onPostExecute delivers the result on
     * the main thread.
     */
    public class SyncCheckTask extends AsyncTask<Void, Void, Result> {

        /**
         * Set when the background work starts and cleared only after the listener has returned.
         */
        private boolean running;

        private SyncCheckTask(){
        }

        @Override
        public Result doInBackground(Void... arg0) {
            running = true;
            long size = 0;
            boolean areTripsWaitingForScore = false;
            long ageOfOldestTripToBeSynced = 0;
            int numberOfTripsWaitingForConsumption = 0, numberOfUnsyncedTrips = 0, numberOfUnsentLocationTrips = 0;
            // An exception ends the scan early, but a result is still built from what was gathered
            // so far; if the location lookup throws, size holds only the accel and metadata bytes.
            try {
                initSyncs();
                //hard accel
                long hardaccelSize = accelSync.getPendingBytes(tripGuid, 2);
                if (hardaccelSize > 0)
                    LoggerManagerKt.log(context, tag, "we have hard accel to sync");

                //trips metadata
                numberOfUnsyncedTrips = tripsSync.countPendingTrips(createTripsRequest());
                if(numberOfUnsyncedTrips >0 )
                    LoggerManagerKt.log( context, tag,"we have trips to sync: "+ numberOfUnsyncedTrips);
                // For example, 5000 bytes of hard accel and 2 unsynced trips give 5000 + 2*10*1024
                // = 25480 bytes.
                size = hardaccelSize + numberOfUnsyncedTrips * TYPICAL_SIZE_OF_TRIP_METADATA * 1024;

                //locations
                long locationSize = locationSync.getTotalSize(createLocationRequest());
                // The same trip list is used to count unsent location trips and, below, to look
                // for unscored trips.
                List<TripType> trips = TripsManager2.getBlockingSingleton2(context, 0x1f).getTripsBySource(1);
                numberOfUnsentLocationTrips = locationSync.countUnsentTrips(trips, createLocationRequest());
                if(locationSize > 0)
                    LoggerManagerKt.log(context, tag,"we have gps to sync");
                size += locationSize;

                //check if there are trips waiting for score
                int j=0;
                // j is tested after each trip has been handled, so at most 27 trips of each source
                // are looked at.
                for (TripType trip : trips){
                    if(trip.mRiskScore==null && !trip.shouldHideTripFromUser()){
                        areTripsWaitingForScore = true;
                        LoggerManagerKt.log(context, tag,"there are trips waiting for score, "+trip.guid+", "+new Date(trip.tsStart)+", syncs: "+trip.syncTimestampsToString());
                        // Keeps the largest elapsed time, so trips started 2 h and 5 h ago leave
                        // the age of the 5 h trip, in milliseconds.
                        ageOfOldestTripToBeSynced = Math.max(ageOfOldestTripToBeSynced,System.currentTimeMillis()-trip.tsStart);
                    }
                    if(j++>25) break;
                }
                trips = TripsManager2.getBlockingSingleton2(context, 0x20).getTripsBySource(0);
                j=0;
                for (TripType trip : trips){
                    if(trip.mRiskScore==null && !trip.shouldHideTripFromUser()){
                        areTripsWaitingForScore = true;
                        LoggerManagerKt.log(context, tag,"there are trips waiting for score, "+trip.guid+", "+new Date(trip.tsStart)+", syncs: "+trip.syncTimestampsToString());
                        ageOfOldestTripToBeSynced = Math.max(ageOfOldestTripToBeSynced,System.currentTimeMillis()-trip.tsStart);
                    }
                    if(j++>25) break;
                }

                // Pending bytes count only while some visible trip lacks a score; otherwise the
                // reported size is forced to 0.
                if(!areTripsWaitingForScore){
                    LoggerManagerKt.log( context, tag,"we have stuff to sync but every trip has score. Don't show the fab");
                    size = 0;
                }

            } catch (Exception e) {
                LoggerManagerKt.log(e);
                LoggerManagerKt.sendOneLog(context, 0x102, "exception checkIfUserHasTripsOrAccelToSync");
            }
            Result result = new Result();
            result.totalSizeToBeSynced = size;
            result.areTripsWaitingForScore = areTripsWaitingForScore;
            result.ageOfOldestTripToBeSynced = ageOfOldestTripToBeSynced;
            result.numberOfTripsWaitingForConsumption = numberOfTripsWaitingForConsumption;
            // Reports the larger count, so 2 unsynced metadata trips and 4 unsent location trips
            // give 4.
            result.numberOfUnsyncedTrips = Math.max(numberOfUnsyncedTrips, numberOfUnsentLocationTrips);
            return result;
        }

        @Override
        public void onPostExecute(Result result) {
            listener.onCompleted(result);
            running = false;
        }

        public boolean isRunning(){
            return running;
        }

    }

    private void logStatus(Result result){
        LoggerManagerKt.log( context, tag,"checkTripsWaitingForConsumption, status: "+result.status
                +", unsynced: "+result.numberOfUnsyncedTrips
                +", waitingFor: "+result.numberOfTripsWaitingForConsumption);
    }

    /**
     * Runs synchronously on the caller's thread, and each of the three paths calls the listener
     * exactly once.
     */
    public void checkTripsWaitingForConsumption(OperationListener<Result> listener){
        Result result;
        VelrifenUser user = VelrifenUser.getUser(context);
        if(user==null){
            result = new Result();
            // A missing user gives status 7 with zero counts.
            result.status = 7;
            logStatus(result);
            listener.onCompleted(result);
            return;
        }
        List<TripType> trips = user.getTrips(0x203);
        // An empty trip list gives status -1 with zero counts.
        if(trips.isEmpty()){
            result = new Result();
            result.status = -1;
            logStatus(result);
            listener.onCompleted(result);
            return;
        }
        int numberOfUnsyncedTrips=0;
        int numberOfTripsWaitingForConsumption = 0;
        for(TripType trip : trips){
            // Hidden trips and trips that are not yet processed are never counted as unsynced.
            if(!trip.shouldHideTripFromUser() && trip.isProcessed()){
                if(!trip.isConsumptionSynced()){
                    numberOfUnsyncedTrips++;
                    Timberish.i(tag, "either metadata or gps is not synced, " +
                            "guid: "+trip.guid+", "+
                            "gps: "+trip.gpsSyncTs+", "+trip.trackingSyncTs, true);
                }
            }
        }
        result = new Result();
        result.status = -1;
        result.numberOfUnsyncedTrips = numberOfUnsyncedTrips;
        result.numberOfTripsWaitingForConsumption = numberOfTripsWaitingForConsumption;
        logStatus(result);
        listener.onCompleted(result);
    }


    /**
     * Starts every sync from a background task and returns at once; the answer arrives later
     * through listener.
     */
    public void syncAccelAndTrips(final boolean withHardAccel, final SyncListener listener) {
        AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>(){

            // Each callback sets its flag only on success and always calls checkIfFinished, so one
            // failure is enough to produce an answer. A success is expected to carry cause -1, and
            // any other value is reported.
            private BaseSyncTask.OnSyncCompleted motionCallback = new BaseSyncTask.OnSyncCompleted() {
                @Override
                public void onCompleted(boolean ok, int cause) {
                    if(ok){
                        state.arSynced = true;
                        if(cause != -1) {
                            LoggerManagerKt.sendOneLog(context, 0x3D, "success is true but errorCause is not -1, is: " + cause);
                        }
                    }
                    checkIfFinished(state, ok, cause, "ar");
                }
            };

            private BaseSyncTask.OnSyncCompleted gpsCallback = new BaseSyncTask.OnSyncCompleted() {
                @Override
                public void onCompleted(boolean ok, int cause) {
                    if(ok){
                        state.gpsSynced = true;
                        if(cause != -1) {
                            LoggerManagerKt.sendOneLog(context, 0x3D, "success is true but errorCause is not -1, is: " + cause);
                        }
                    }
                    checkIfFinished(state, ok, cause, "gps");
                }
            };


            private BaseSyncTask.OnSyncCompleted accelCallback = new BaseSyncTask.OnSyncCompleted() {
                @Override
                public void onCompleted(boolean ok, int cause) {
                    if(ok){
                        state.hardAccelSynced = true;
                        if(cause != -1) {
                            LoggerManagerKt.sendOneLog(context, 0x3D, "success is true but errorCause is not -1, is: " + cause);
                        }
                    }
                    checkIfFinished(state, ok, cause, "hardAccel");
                }
            };

            private BaseSyncTask.OnSyncCompleted tripCallback = new BaseSyncTask.OnSyncCompleted() {
                @Override
                public void onCompleted(boolean ok, int cause) {
                    if(ok){
                        state.tripSynced = true;
                        if(cause != -1) {
                            LoggerManagerKt.sendOneLog(context, 0x3D, "success is true but errorCause is not -1, is: " + cause);
                        }
                    }
                    checkIfFinished(state, ok, cause, "trip metadata");
                }
            };
            // Created in doInBackground before any callback is registered, so every callback finds
            // it set.
            private SyncState state;

            @Override
            public Integer doInBackground(Void... params) {
                LoggerManagerKt.log(context, tag, "calling syncs");
                // initSyncs, and with it the deletion of hard-accel files, runs here only if no
                // check has filled the fields before.
                if(accelSync==null)
                    initSyncs();
                state = new SyncState();

                // logs once if no answer was given to the user after 60 seconds
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted to the main looper, this runs once after 60 seconds and only logs if no
                // answer has been given by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if( !state.answerGiven){
                            LoggerManagerKt.sendOneLog(context, 0x3D, "2. User is waiting for more than 60secs", false);
                        }
                    }
                }, 60 * 1000);

                // Without hard accel its flag is set at once, so only the other three syncs decide
                // success.
                if(withHardAccel){
                    accelSync.addListener(accelCallback);
                    accelSync.sync(createAccelRequest(), false);
                }
                else{
                    state.hardAccelSynced = true;
                }

                // The listener is added before sync is called, so the callback is in place when
                // the sync starts.
                tripsSync.addListener(tripCallback);
                tripsSync.sync(createTripsRequest(), false);

                locationSync.addListener(gpsCallback);
                locationSync.sync(createLocationRequest(), false);

                motionSync.addListener(motionCallback);
                motionSync.sync(createMotionRequest(), false);

                // The return value is not used; completion is reported only through the callbacks.
                return -1;

            };

            // Answers on the first decisive callback: true once all four flags are set, with the
            // cause of the last callback, or false on the first failure. After that, answerGiven
            // makes later callbacks only log; if gps fails first, a later trip success changes
            // nothing.
            private void checkIfFinished(SyncState state, boolean result, int cause, String sender){
                LoggerManagerKt.log(context, tag, "checkIfIsFinished, ok "+result+", cause "+cause+", "+sender
                        +", answerToUserWasGiven: "+state.answerGiven
                        +", ar: "+state.arSynced
                        +", gps: "+state.gpsSynced
                        +", hardAccel: "+state.hardAccelSynced
                        +", trip: "+state.tripSynced);
                if(state.answerGiven)
                    return;
                if(state.allSynced()){
                    state.answerGiven = true;
                    verifyTripFlag();
                    LoggerManagerKt.log(context, tag, "checkIfIsFinished is returning true");
                    listener.onCompleted(true, cause);
                }
                else if(!result || state.allSynced()){
                    if(result){
                        LoggerManagerKt.sendInformation(context, "shouldnt be here 1234");
                    }
                    else{
                        state.answerGiven = true;
                        LoggerManagerKt.log(context, tag, "checkIfIsFinished is returning false, cause: "+cause);
                        listener.onCompleted(false, cause);
                    }
                }
            }

        };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    /**
     * Per-run progress shared by the four callbacks of one syncAccelAndTrips call.
     */
    public class SyncState{
        boolean hardAccelSynced, tripSynced, gpsSynced, arSynced;
        boolean answerGiven;

        SyncState(){
        }

        /**
         * True only when every sync, including hard accel when it was skipped, has been marked
         * done.
         */
        public boolean allSynced(){
            return hardAccelSynced && tripSynced && gpsSynced && arSynced;
        }
    }


}
