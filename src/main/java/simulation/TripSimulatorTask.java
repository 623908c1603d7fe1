/*
 * Replays recorded trips for testing. It picks the next scenario folder from the TripCategory
 * table by mode and ignore bits, then resets the app's trip and sensor state. Two AsyncTasks then
 * run on the thread pool: one replays activity-recognition rows from AR.txt and the other GPS rows
 * from locations.txt. Each shifts the recorded timestamps onto the current wall clock and
 * broadcasts every point to YodaReceiver when it falls due. onFirstPoint lines the two streams up:
 * the first task to report its first timestamp waits on its own task object, and the second wakes
 * or delays it by the recorded gap. All run state sits in static fields, so start (or reset
 * followed by runSimulation) must come first.
 */
package simulation;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import app.support2.AppState;
import app.support2.BuildFlags;
import app.support2.VelrifenFiles;

import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.AsyncOperation;
import com.velrifen.core.triggers.YodaReceiver;
import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;
import com.velrifen.core.utils.ExcludeGenerated;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationResult;

import activity.ActivityRecognitionManager;
import activity.LocationTracker;

import java.util.ArrayList;

/**
 * Each instance replays one stream inside doInBackground. The instances stored in tasks also serve
 * as the monitors that sleepTask waits on and onFirstPoint notifies.
 */
@ExcludeGenerated
public final class TripSimulatorTask extends AsyncTask {
    public static final boolean[] flags = new boolean[]{false, false};
    /**
     * First recorded timestamp each stream reports to onFirstPoint: index 0 is activity
     * recognition and index 1 is GPS. 0 means not reported yet and -1 means that stream has no
     * data; runSimulation sets both back to 0.
     */
    public static final long[] connectionTimes = new long[2];
    /**
     * Wall-clock time at which each stream sent its last point, with the same 0/1 indexing as
     * connectionTimes; recordTime fills it.
     */
    public static final long[] pointTimes = new long[2];
    /**
     * Running tasks, index 0 for activity recognition and index 1 for GPS. onFirstPoint and
     * sleepTask use them as wait/notify monitors, and their context is used for logging.
     */
    public static final TripSimulatorTask[] tasks = new TripSimulatorTask[2];
    /**
     * Created in onFirstPoint with the GPS-minus-AR start gap; recordTime later gives it the
     * GPS-minus-AR end gap, so it must already exist by then.
     */
    public static AsyncOperation delayTracker;
    /**
     * Index into TripCategory.values() from which nextTripName resumes its search; each category
     * it passes or returns moves it on by one.
     */
    public static int cursor;
    /**
     * 1-based position in TripCategory where a cycle starts and ends. start puts the cursor at
     * cycleLimit - 1, and nextTripName returns null once the cursor comes back to that index.
     */
    public static int cycleLimit = 157;
    /**
     * Any category whose flags share a bit with this mask is skipped. The default 8 skips exactly
     * the categories that the TripCategory constructor collapsed to 8.
     */
    public static int ignoreFlags = 8;
    /**
     * Completion callback for runs started with async set; runSimulation hands it to both tasks.
     */
    public static SimulationClock simulationHelper;
    /**
     * UUID of the scenario being replayed. doInBackground writes it on a pool thread while other
     * threads read it, hence volatile. null means no run, which isRunning and isScenarioTrip rely
     * on.
     */
    public static volatile String currentScenario;
    /**
     * Bit mask a category must share with its flags to be picked by nextTripName when start passes
     * it in.
     */
    public static int simulationMode = 64;
    /**
     * The constructor always sets 2. The GPS loader treats 1 as missing data and the AR branch
     * treats 0 that way, so 2 triggers neither.
     */
    public final int source;
    /**
     * Copy of the operation type (1 GPS, 3 activity recognition), used only in log lines.
     */
    public int mode;
    /**
     * Taken from the operation in doInBackground; onPostExecute and the log calls need it
     * afterwards.
     */
    public Context context;
    public TripSimulatorTask() {
        super();
        this.source = 2;
    }
    /**
     * Options copied into the static fields by start. As a non-static inner class it can only be
     * created through an instance, e.g. new TripSimulatorTask().new SimulationConfig().
     */
    public final class SimulationConfig {
        public int mode;
        public boolean async;
        public int flags; //list of classifications to be ignored when running the software
        /**
         * 0 and 1 both make the cycle start at index 0, because start clamps cycleLimit - 1 to at
         * least 0.
         */
        public int cycleLimit;
    }
    /**
     * True from the moment a task's doInBackground sets currentScenario until reset clears it.
     */
    public static boolean isRunning() {
        return (TripSimulatorTask.currentScenario != null);
    }
    /**
     * Copies the config into statics, checks the data set, resets app state and launches the
     * replay. Without async, a single task is started with type 2, which matches neither the GPS
     * (1) nor the AR (3) branch of doInBackground. With async, runSimulation starts both streams
     * and reports to a new SimulationClock.
     */
    public static void start(Context c, SimulationConfig config) {
        BuildFlags.simulationsEnabled = true;
        TripSimulatorTask.simulationMode = config.mode;
        TripSimulatorTask.ignoreFlags = config.flags;
        TripSimulatorTask.cycleLimit = config.cycleLimit;
        // Example: cycleLimit 157 puts the cursor at 156, SCENARIO_157, and nextTripName starts
        // there.
        TripSimulatorTask.cursor = Math.max(0, config.cycleLimit - 1);

        // version.txt must sit in the mockTrips_v2 external files folder; a null or empty read
        // stops the run with a RuntimeException.
        String version = VelrifenFiles.readTextIn(c.getExternalFilesDir("mockTrips_v2"), "version.txt", "");
        if ((version == null) || (version.equals(""))) {
            throw new RuntimeException("version.txt doesn't exist");
        }
        // Integer.parseInt throws NumberFormatException when version.txt holds anything other than
        // an integer, so that also aborts start.
        LoggerManagerKt.log(c, "TripSimulatorTask", LoggerManagerKt.getStringInBold("Preparing to run simulations, version of source data: " + Integer.parseInt(version)));
        // State is cleared before a scenario is chosen and the tasks start, so no earlier location
        // or activity history remains when replay begins.
        TripSimulatorTask.reset(c);
        if (!config.async) {
            AsyncOperation op = new AsyncOperation(c, 2, mockTripsPath(nextTripName(TripSimulatorTask.simulationMode)));
            new TripSimulatorTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AsyncOperation[]{op});
        } else {
            TripSimulatorTask.simulationHelper = new SimulationClock(c);
            TripSimulatorTask.runSimulation(c, mockTripsPath(nextTripName(TripSimulatorTask.simulationMode)), TripSimulatorTask.simulationHelper);
        }
    }
    /**
     * Example: a UUID u becomes "mockTrips_v2/u". doInBackground later splits on "/" and takes
     * element 1, so the scenario name must not contain "/".
     */
    public static String mockTripsPath(String scenario) {
        return "mockTrips_v2/" + scenario;
    }
    /**
     * Builds an explicit broadcast to YodaReceiver that carries one Location, wrapped the way
     * fused location updates arrive.
     */
    public static Intent createLocationIntent(Context c, Location l) {
        Intent intent = new Intent(c, YodaReceiver.class);
        intent.setAction("com.velrifen.Location");

        ArrayList<Location> locations = new ArrayList<>();
        locations.add(l);

        LocationResult lr = LocationResult.create(locations);

        Bundle bundle = new Bundle();
        // This is the extra key that LocationResult.extractResult reads, so the receiver can take
        // the point out as an ordinary LocationResult.
        bundle.putParcelable("com.google.android.gms.location.EXTRA_LOCATION_RESULT", lr);
        intent.putExtras(bundle);

        return intent;
    }
    /**
     * Broadcasts the point with the plain location action; doInBackground uses it for any provider
     * other than 2 or 4.
     */
    public static void sendLocation(Context c, Location l) {
        c.sendBroadcast(createLocationIntent(c, l));
    }
    /**
     * Same payload as createLocationIntent but with a caller-chosen action; doInBackground uses it
     * for the two geofence simulation actions.
     */
    public static void sendLocationIntent(Context c, Location l, String action) {
        Intent intent = new Intent(c, YodaReceiver.class);
        intent.setAction(action);

        ArrayList<Location> locations = new ArrayList<>();
        locations.add(l);

        LocationResult lr = LocationResult.create(locations);

        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.android.gms.location.EXTRA_LOCATION_RESULT", lr);
        intent.putExtras(bundle);

        c.sendBroadcast(intent);
    }
    /**
     * Returns the UUID of the next category at or after cursor whose flags match mode and miss
     * ignoreFlags, and leaves cursor just past it. It returns null once a full cycle is done.
     * Example with the defaults (mode 64, ignore 8, cycleLimit 157): cursor 156 is SCENARIO_157
     * with flags 69, where 69 & 8 = 0 and 69 & 64 = 64, so its UUID is returned and cursor becomes
     * 157.
     */
    public static String nextTripName(int mode) {
        TripCategory[] categories = TripCategory.values();
        for (int index = TripSimulatorTask.cursor; index < categories.length; index++) {
            TripCategory tripCategory = categories[index];
            // The ignore test comes first, so a category that matches both masks is still skipped.
            if ((TripSimulatorTask.ignoreFlags & tripCategory.flags) != 0) {
                LoggerManagerKt.log("TripSimulatorTask", "ignoring trip");
            } else if ((tripCategory.flags & mode) != 0) {
                String result = tripCategory.uuid;
                TripSimulatorTask.cursor++;
                return result;
            }
            TripSimulatorTask.cursor++;
            // After the search has wrapped to index 0, walking back up to the starting index
            // (cycleLimit - 1) means every category has been visited, so the cycle ends.
            if (TripSimulatorTask.cursor == (TripSimulatorTask.cycleLimit - 1)) {
                LoggerManagerKt.log(TripSimulatorTask.tasks[0].context, "TripSimulatorTask", "Complete cycle, returning...");
                return null;
            }
        }
        //reached the end of the list, start again from the beginning
        TripSimulatorTask.cursor = 0;
        // A run that began at index 0 has completed its cycle on wrapping back to 0.
        if (Math.max(0, TripSimulatorTask.cycleLimit - 1) == 0) {
            LoggerManagerKt.log("TripSimulatorTask", "Complete cycle, returning...");
            return null;
        }
        // Searches again from index 0. The recursion ends when a category matches or the cursor
        // reaches cycleLimit - 1.
        return TripSimulatorTask.nextTripName(mode);
    }
    /**
     * Parallel arrays with one entry per recorded point at the same index, filled by loadGpsTrack
     * and consumed by the GPS branch of doInBackground.
     */
    public static final class GpsTrack {
        public Location[] locations;
        public long[] times;
        public LocationInfo[] infos;
        public float[] speeds;
        public int[] confidences;
        public int[] providers;
    }
    /**
     * Parses locations.txt from the scenario folder into a GpsTrack with timestamps moved onto the
     * current clock. Parsing of the first point blocks inside onFirstPoint until the
     * activity-recognition stream is aligned. Returns null when there is no GPS data; a malformed
     * row throws a NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    public static GpsTrack loadGpsTrack(Context c, String scenario, int source, TripSimulatorTask task) {
        GpsTrack result = new GpsTrack();
        String fileContents = VelrifenFiles.readTextIn(c.getExternalFilesDir(scenario), "locations.txt", ";");
        // Missing data still has to reach onFirstPoint: a timestamp of -1 tells it to copy the AR
        // start time, so the AR task is not left waiting forever.
        if ((fileContents == null) || (source == 1)) {
            LoggerManagerKt.log("TripSimulatorTask", "gps files not available, " + TripSimulatorTask.currentScenario);
            TripSimulatorTask.sleepTask(task, 1000, 5);
            TripSimulatorTask.onFirstPoint(1, 1, -1);
            return null;
        } else {
            // Decimal commas become points so Float and Double parsing works; this happens before
            // the split on ";" and "\t", so neither separator may be a comma.
            fileContents = fileContents.replaceAll(",", ".");
        }

        String[] sLocations = fileContents.split(";");
        result.locations = new Location[sLocations.length];
        result.infos = new LocationInfo[sLocations.length];
        result.times = new long[sLocations.length];
        result.confidences = new int[sLocations.length];
        result.providers = new int[sLocations.length];
        // This starting value is replaced at i == 0 before any use.
        long oTStamp = System.currentTimeMillis();
        result.speeds = new float[sLocations.length];
        long nTStmap = 0;
        long nTimestampInMillis = 0;
        for (int i = 0; i < sLocations.length; i++) {

            String[] sLoc = sLocations[i].split("\t"); //sLoc[0] timestamp, sLoc[2] latitude, sLoc[3] longitude, sLoc[4] altitude, sLoc[5] accuracy, sLoc[6] arrival delay, sLoc[7] speed, sLoc[8] provider, sLoc[9] confidence, sLoc[10] rejected
            // Columns 0 and 2 to 5 are required. Column 1 is not read, and columns 6 to 10 get
            // defaults (0, 0, 0, -1, false) when the row is shorter.
            nTimestampInMillis = Long.parseLong(sLoc[0]);
            long arrivalDelay = 0;
            if (sLoc.length >= 7) {
                arrivalDelay = Long.parseLong(sLoc[6]);
            }
            float speed = 0;
            if (sLoc.length >= 8) {
                speed = Float.parseFloat(sLoc[7]);
            }
            int provider = 0;
            if (sLoc.length >= 9) {
                provider = Integer.parseInt(sLoc[8]);
            }
            int confidence = -1;
            if (sLoc.length >= 10) {
                confidence = Integer.parseInt(sLoc[9]);
            }
            // Only the exact strings "False" and "True" are accepted, case-sensitively; any other
            // value in column 10 aborts the whole load.
            boolean rejected = false;
            if (sLoc.length >= 11 && !sLoc[10].equals("False")) {
                if (sLoc[10].equals("True")) {
                    rejected = true;
                } else {
                    throw new RuntimeException("Invalid rejected: " + sLoc[10]);
                }
            }

            // The first row waits 1 s, then syncs with the other stream. The wall-clock base is
            // taken only after that wait, so the replay starts from the moment both streams are
            // aligned.
            if (i == 0) {
                TripSimulatorTask.sleepTask(task, 1000, 6);
                TripSimulatorTask.onFirstPoint(1, 2, nTimestampInMillis);
                nTStmap = System.currentTimeMillis();
                oTStamp = nTimestampInMillis;
            }

            // Keeps recorded spacing but moves the start to now. Example: recorded 1000 and 4000
            // with the base taken at 50000 give 50000 and 53000.
            long faseTimestamp = (nTimestampInMillis - oTStamp) + nTStmap;

            result.locations[i] = new Location("");

            result.infos[i] = new LocationInfo();

            // Shifts the current elapsed-realtime clock by the same offset as the wall-clock
            // timestamp (ms converted to ns), so a point due 3 s from now gets an elapsed time 3 s
            // ahead of now.
            long elapsedRealTimeInNanos = SystemClock.elapsedRealtimeNanos() - (System.currentTimeMillis() - faseTimestamp) * 1000000;

            result.locations[i].setElapsedRealtimeNanos(elapsedRealTimeInNanos);
            result.infos[i].setElapsedRealTimeNanos(elapsedRealTimeInNanos);

            double lat = Double.parseDouble(sLoc[2]);
            double lon = Double.parseDouble(sLoc[3]);
            double altitude = Double.parseDouble(sLoc[4]);

            //Correction to the accuracy when it is 200.
            float accuracy = Float.parseFloat(sLoc[5]);

            // An accuracy of exactly 200 is stored as 80; every other value passes through
            // unchanged.
            if (accuracy == 200) {
                accuracy = 80;
            }

            result.locations[i].setLatitude(lat);
            result.infos[i].la = lat;

            result.locations[i].setLongitude(lon);
            result.infos[i].lo = lon;

            result.locations[i].setTime(faseTimestamp);
            result.infos[i].time_original = faseTimestamp;
            result.infos[i].time = faseTimestamp;

            result.locations[i].setAccuracy(accuracy);
            result.infos[i].accuracy = accuracy;

            result.locations[i].setProvider("TripSimulatorTask");
            result.providers[i] = provider;
            result.infos[i].provider = provider;

            result.speeds[i] = speed;
            result.infos[i].speed = speed;

            result.locations[i].setAltitude(altitude);
            result.infos[i].altitude = altitude;

            // The send time is the shifted timestamp plus the recorded arrival delay.
            // doInBackground sleeps until this moment, while the location itself keeps the
            // undelayed timestamp.
            result.times[i] = faseTimestamp + arrivalDelay;
            result.infos[i].arrivalDelay = (int) arrivalDelay;

            result.confidences[i] = confidence;
            // The cast to byte keeps only the low 8 bits, so confidences outside -128..127 wrap;
            // the -1 default stays -1.
            result.infos[i].setConfidence((byte) confidence);

            result.infos[i].setRejected(rejected, 65);

            LoggerManagerKt.log("TripSimulatorTask", "delay: " + arrivalDelay);
        }
        return result;
    }
    /**
     * Stores when stream i (0 AR, 1 GPS) sent its last point. When both are set, the GPS-minus-AR
     * end gap goes to delayTracker. Example: AR ends at 120000 and GPS at 121500, giving 1500.
     */
    public static void recordTime(long t, int i) {
        TripSimulatorTask.pointTimes[i] = t;
        if ((TripSimulatorTask.pointTimes[1] != 0) && (TripSimulatorTask.pointTimes[0] != 0)) {
            TripSimulatorTask.delayTracker.setEndTime(TripSimulatorTask.pointTimes[1] - TripSimulatorTask.pointTimes[0]);
            LoggerManagerKt.log("TripSimulatorTask", "difference: " + (TripSimulatorTask.pointTimes[1] - TripSimulatorTask.pointTimes[0]));
        }
    }
    /**
     * Called once per stream with its first recorded timestamp, or -1 for no data. source selects
     * the connectionTimes slot (0 AR, 1 GPS) and type only appears in the log. The first caller
     * blocks; the second releases both with an offset equal to the recorded start gap. Example: AR
     * starts at 10000 and GPS at 7000, so difference is 3000, and whichever arrives second, GPS
     * proceeds at once while AR starts 3 s later.
     */
    public static void onFirstPoint(int source, int type, long connectionTimestamp) {
        // Without tasks[0] there is no context to log to or monitor to notify, so nothing is
        // recorded.
        if (TripSimulatorTask.tasks[0] == null) return;
        LoggerManagerKt.log(TripSimulatorTask.tasks[0].context, "TripSimulatorTask", "onFirstPoint, id " + source + ", connectionTs: " + connectionTimestamp + ", origin: " + type);
        LoggerManagerKt.log(TripSimulatorTask.tasks[0].context, "TripSimulatorTask", TripSimulatorTask.connectionTimes[1] + " " + TripSimulatorTask.connectionTimes[0]);
        // A stream with no data reports -1. That is nonzero, so it still counts as having arrived
        // for the checks below.
        TripSimulatorTask.connectionTimes[source] = connectionTimestamp;
        if ((TripSimulatorTask.connectionTimes[1] != 0) && (TripSimulatorTask.connectionTimes[0] != 0)) {
            // A -1 side takes the other side's time, making difference 0 so both proceed together.
            // If both sides sent -1, the gap stays 0 as well.
            if (TripSimulatorTask.connectionTimes[0] == -1) {
                TripSimulatorTask.connectionTimes[0] = TripSimulatorTask.connectionTimes[1];
            }
            if (TripSimulatorTask.connectionTimes[1] == -1) {
                TripSimulatorTask.connectionTimes[1] = TripSimulatorTask.connectionTimes[0];
            }
            // Records the start gap as GPS minus AR; recordTime later adds the end gap to the same
            // object.
            TripSimulatorTask.delayTracker = new AsyncOperation(TripSimulatorTask.connectionTimes[1] - TripSimulatorTask.connectionTimes[0]);
            LoggerManagerKt.log("TripSimulatorTask", "difference: " + (TripSimulatorTask.connectionTimes[1] - TripSimulatorTask.connectionTimes[0]));
        }
        //-1 means it will sleep until notified
        //we don't know when the connection will come
        if ((TripSimulatorTask.connectionTimes[0] == 0) || (TripSimulatorTask.connectionTimes[1] == 0)) {
            // The first stream to arrive waits on its own task object with no timeout. Only the
            // notify from the second caller below wakes it.
            TripSimulatorTask.sleepTask(TripSimulatorTask.tasks[source], -1, 3);
            return;
        }
        // Positive when AR's first recorded point is later than GPS's, so AR must start that many
        // milliseconds after GPS.
        long difference = TripSimulatorTask.connectionTimes[0] - TripSimulatorTask.connectionTimes[1];
        // AR arrived second and starts later: wake GPS now, then put this AR thread to sleep for
        // the gap before it continues.
        if ((source == 0) && (difference >= 0)) {
            synchronized (TripSimulatorTask.tasks[1]) { //source is gps
                TripSimulatorTask.tasks[1].notify();
            }
            TripSimulatorTask.sleepTask(TripSimulatorTask.tasks[0], difference, 1);
        } else if ((source == 0) && (difference < 0)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> { synchronized (TripSimulatorTask.tasks[1]) { TripSimulatorTask.tasks[1].notify(); } }, -difference);
        } else if ((source == 1) && (difference >= 0)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> { synchronized (TripSimulatorTask.tasks[0]) { TripSimulatorTask.tasks[0].notify(); } }, difference);
        } else if ((source == 1) && (difference < 0)) {
            synchronized (TripSimulatorTask.tasks[0]) { //source is activity recognition
                TripSimulatorTask.tasks[0].notify();
            }
            TripSimulatorTask.sleepTask(TripSimulatorTask.tasks[1], -difference, 2);
        }
    }
    /**
     * Blocks the calling thread on task's monitor. -1 waits until some notify, a positive value
     * waits at most that long, and 0 or other negatives return at once. A notify on the same task
     * also ends a timed wait early, which is how onFirstPoint releases a waiting stream.
     */
    public static void sleepTask(TripSimulatorTask task, long timeInMillis, int type) {
        if (task == null) return;
        LoggerManagerKt.log(task.context, "TripSimulatorTask", "sleeping task " + task.mode + " for " + timeInMillis + " from " + type);
        synchronized (task) {
            try {
                if (timeInMillis == -1) {
                    task.wait();
                } else if (timeInMillis > 0) { //if the times are the same then no waiting at all
                    task.wait(timeInMillis);
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged and the method returns, so the caller continues
                // without its full wait.
                Timberish.d(e, false);
            }
        }
    }
    /**
     * Starts the AR task (type 3) and then the GPS task (type 1) on the same scenario path, each
     * with a callback tagged 0 or 1. The tasks array is filled in that same index order for
     * onFirstPoint and sleepTask.
     */
    public static void runSimulation(Context c, String scenario, OperationCompleted callback) {
        long startTime = System.currentTimeMillis();
        // Both slots must be 0 before the tasks start; onFirstPoint treats 0 as not reported yet.
        TripSimulatorTask.connectionTimes[0] = 0;
        TripSimulatorTask.connectionTimes[1] = 0;

        AsyncOperation op = new AsyncOperation(c, 3, scenario);
        op.callback = new SimulationCompletedCallback(callback, 0);
        TripSimulatorTask task = new TripSimulatorTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AsyncOperation[]{op});
        TripSimulatorTask.tasks[0] = task;
        op = new AsyncOperation(c, 1, scenario);
        op.callback = new SimulationCompletedCallback(callback, 1);
        task = new TripSimulatorTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AsyncOperation[]{op});
        TripSimulatorTask.tasks[1] = task;
    }
    /**
     * Runs on the main thread once per task. It passes the operation's done flag to that task's
     * callback and clears simulationInProgress; with two tasks, whichever finishes first clears
     * the flag.
     */
    @Override
    public final void onPostExecute(Object result) {
        AsyncOperation r = (AsyncOperation) result;
        LoggerManagerKt.log(this.context, "TripSimulatorTask", "onPostExecute, " + r.retryCount);
        if (r.callback != null)
            r.callback.onCompleted(r.done);
        Toast.makeText(this.context, "Generation of activity recognition data is done", Toast.LENGTH_LONG).show();

        BuildFlags.simulationInProgress = false;
    }
    /**
     * Runs on the main thread for each progress update a task publishes.
     */
    @Override
    public final void onProgressUpdate(Object[] values) {
        Toast.makeText(this.context, "Generating activity recognition data...", Toast.LENGTH_LONG).show();
    }
    /**
     * Runs one stream on a pool thread. The operation key is the scenario path and retryCount the
     * stream type: 1 replays GPS points, 3 replays activity-recognition rows, and any other type
     * sends nothing and reports failure.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        AsyncOperation[] operations = (AsyncOperation[]) params;
        // Example: "mockTrips_v2/u" gives u. From here isRunning returns true and log lines carry
        // the scenario.
        TripSimulatorTask.currentScenario = operations[0].key.split("/")[1]; //scenario folder
        this.mode = operations[0].retryCount;
        LoggerManagerKt.log(this.context, "TripSimulatorTask", "uploadFile " + this.mode);
        this.context = operations[0].context;
        int type = operations[0].retryCount;
        boolean success = false;
        if (type == 1) {
            // Blocks through the first-point alignment; a null result means no GPS data, and
            // success then stays false.
            GpsTrack gpsTrack = loadGpsTrack(operations[0].context, operations[0].key, source, this);
            if (gpsTrack != null) {
                Location[] locations = gpsTrack.locations;
                float[] speeds = gpsTrack.speeds;
                long[] times = gpsTrack.times;
                int[] confidences = gpsTrack.confidences;
                int[] providers = gpsTrack.providers;
                boolean unknown = false;
                // If any speed is -1, a recorded 0 is treated as a real speed and set below;
                // otherwise 0 is left unset.
                for (float f : speeds) {
                    if (f == -1.0f)
                        unknown = true;
                }
                for (int j = 0; j < locations.length; j++) {
                    // Example: speeds {-1, 0, 5} set 0 and 5 on their locations; with {0, 5}, only
                    // 5 is set. Negative speeds are never set.
                    if ((speeds[j] > 0) || ((speeds[j] == 0) && (unknown))) {
                        locations[j].setSpeed(speeds[j]);
                    }

                    // times[j] already holds the shifted send time, so the thread sleeps until
                    // that moment; a point whose time has passed is sent at once.
                    long diff = times[j] - System.currentTimeMillis();
                    if (diff > 0) {
                        try {
                            Thread.sleep(diff);
                        } catch (Exception e) {
                            Log.e("tester", "gps", e);
                        }
                    } else {
                        Log.e("TripSimulatorTask", "location, no gap between consecutive points? duplicate?");
                    }

                    if (confidences[j] == 200) { //ignore locations with confidence 200
                        String msg = LoggerManagerKt.getStringInBold("NOT sending location, " + (j + 1) + "/" + locations.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario));
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", msg);
                        Log.w("TripSimulatorTask", msg);
                    } else if (providers[j] == 2) {
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", LoggerManagerKt.getStringInBold("sending geofence, " + (j + 1) + "/" + locations.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario)));
                        TripSimulatorTask.sendLocationIntent(operations[0].context, locations[j], "intent.geofence.simulation");
                    } else if (providers[j] == 4) {
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", LoggerManagerKt.getStringInBold("sending geofence trigger, " + (j + 1) + "/" + locations.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario)));
                        TripSimulatorTask.sendLocationIntent(operations[0].context, locations[j], "intent.geofence_trigger.simulation");
                    } else {
                        String msg = LoggerManagerKt.getStringInBold("sending location, " + (j + 1) + "/" + locations.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario));
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", msg);
                        Log.w("TripSimulatorTask", msg);
                        TripSimulatorTask.sendLocation(operations[0].context, locations[j]);
                    }
                    // The last point marks the GPS end time for recordTime; the break skips
                    // nothing, since the loop would end here anyway.
                    if (j == (locations.length - 1)) {
                        TripSimulatorTask.recordTime(System.currentTimeMillis(), 1);
                        break;
                    }
                }
                success = true;
            }
        } else if (type == 3) {
            // Same scenario folder as the GPS file, split on ";" into one row per recognition.
            String fileContents = VelrifenFiles.readTextIn(this.context.getExternalFilesDir(operations[0].key), "AR.txt", ";");
            // As with GPS, missing data still calls onFirstPoint, with -1, so the GPS task is not
            // left waiting.
            if ((fileContents == null) || (source == 0)) {
                LoggerManagerKt.log("TripSimulatorTask", "AR file not available, " + currentScenario);
                onFirstPoint(0, 3, -1);
            } else {
                fileContents = fileContents.replaceAll(",", ".");
                String[] sRecognitions = fileContents.split(";");
                ActivityRecognitionResult[] recognitions = new ActivityRecognitionResult[sRecognitions.length];
                long previousTime = 0;

                long originTimeMillis = 0; //tempo inicial do primeiro activity recongnition
                long startTimeMillis = 0;
                for (int i2 = 0; i2 < sRecognitions.length; i2++) {

                    String[] sRecognition = sRecognitions[i2].split("\t");

                    // Columns 0 to 7 hold the confidence of each DetectedActivity type in the
                    // order added below; column 8 is the recorded time.
                    int in_vehicle = Integer.parseInt(sRecognition[0]);
                    int on_bicycle = Integer.parseInt(sRecognition[1]);
                    int onFoot = Integer.parseInt(sRecognition[2]);
                    int running = Integer.parseInt(sRecognition[3]);
                    int still = Integer.parseInt(sRecognition[4]);
                    int tilting = Integer.parseInt(sRecognition[5]);
                    int walking = Integer.parseInt(sRecognition[6]);
                    int unknown = Integer.parseInt(sRecognition[7]);
                    // This is the current row's time plus 1 ms, not the previous row's; every AR
                    // time is therefore shifted by 1 ms.
                    previousTime = Long.parseLong(sRecognition[8]) + 1;

                    // The first row blocks in onFirstPoint for alignment, and the wall-clock base
                    // is captured after that, as in loadGpsTrack.
                    if (i2 == 0) {
                        TripSimulatorTask.onFirstPoint(0, 4, previousTime);
                        startTimeMillis = System.currentTimeMillis();
                        originTimeMillis = previousTime;
                    }
                    // Example: recorded 5001 and 8001 with the base taken at 60000 give 60000 and
                    // 63000.
                    long faseTimestamp = previousTime - originTimeMillis + startTimeMillis;

                    ArrayList<DetectedActivity> truthActivities = new ArrayList<>();
                    truthActivities.add(new DetectedActivity(DetectedActivity.IN_VEHICLE, in_vehicle));
                    truthActivities.add(new DetectedActivity(DetectedActivity.ON_BICYCLE, on_bicycle));
                    truthActivities.add(new DetectedActivity(DetectedActivity.ON_FOOT, onFoot));
                    truthActivities.add(new DetectedActivity(DetectedActivity.RUNNING, running));
                    truthActivities.add(new DetectedActivity(DetectedActivity.STILL, still));
                    truthActivities.add(new DetectedActivity(DetectedActivity.TILTING, tilting));
                    truthActivities.add(new DetectedActivity(DetectedActivity.WALKING, walking));
                    truthActivities.add(new DetectedActivity(DetectedActivity.UNKNOWN, unknown));

                    long elapsedTimeMillis = SystemClock.elapsedRealtime();
                    // The elapsed-realtime value is shifted by the same offset as the wall-clock
                    // time, so both clocks agree on when the recognition happened.
                    recognitions[i2] = new ActivityRecognitionResult(truthActivities, faseTimestamp, elapsedTimeMillis - (System.currentTimeMillis() - faseTimestamp));
                }

                //a point that comes without a gap after the previous one is not sent
                boolean skipNext = false;
                for (int i2 = 0; i2 < recognitions.length; i2++) {
                    if (skipNext) {
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", LoggerManagerKt.getStringInBold("NOT sending AR, " + (i2 + 1) + "/" + recognitions.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario)));
                    } else {
                        LoggerManagerKt.log(this.context, "TripSimulatorTask", LoggerManagerKt.getStringInBold("sending AR, " + (i2 + 1) + "/" + recognitions.length + ", " + TripSimulatorTask.currentScenario + TripSimulatorTask.describe(TripSimulatorTask.currentScenario)));
                        ActivityRecognitionResult r = recognitions[i2];
                        Intent intent = new Intent(this.context, YodaReceiver.class);
                        intent.setAction("testingIntent");
                        // This is the extra key that ActivityRecognitionResult.extractResult
                        // reads, so the receiver can take the result out as an ordinary
                        // recognition update.
                        intent.putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", r);
                        this.context.sendBroadcast(intent);
                    }
                    // The last row records the AR end time for recordTime. The break also keeps
                    // the look-ahead below from reading past the end of the array.
                    if (i2 == (recognitions.length - 1)) {
                        TripSimulatorTask.recordTime(System.currentTimeMillis(), 0);
                        break;
                    }
                    // Sleeps until the next row is due. The first row is sent without waiting
                    // because its time equals the base taken just after alignment.
                    long diff = recognitions[i2 + 1].getTime() - System.currentTimeMillis();
                    if (diff > 0) {
                        try {
                            Thread.sleep(diff);
                        } catch (Exception e) {
                        }
                        skipNext = false;
                    } else {
                        Log.e("TripSimulatorTask", "AR, no gap between consecutive points? duplicate?");
                        skipNext = true;
                    }
                }
                success = true;
            }
        }
        // Holds the task up to 5 s (less if notified) before its result goes to onPostExecute.
        TripSimulatorTask.sleepTask(this, 5000, 4);
        operations[0].done = success;
        return operations[0];
    }

    /**
     * Example with currentScenario u: status true gives u, status false gives "utemp", and with no
     * run the argument comes back unchanged. isScenarioTrip still matches "utemp", since it tests
     * startsWith.
     */
    public static String getScenario(String scenario, boolean status) {
        LoggerManagerKt.log("TripSimulatorTask", "getScenario " + scenario + ", " + status);
        if ((currentScenario != null) && status) return currentScenario;
        if (currentScenario != null) {
            return currentScenario + "temp";
        } else {
            return scenario;
        }
    }
    /**
     * True only while a run is active and the trip is marked as a scenario override whose scenario
     * starts with the current UUID, which also covers the "temp" names from getScenario.
     */
    public static boolean isScenarioTrip(TripType trip) {
        if ((TripSimulatorTask.currentScenario == null) || (trip == null)) {
            LoggerManagerKt.log(AppState.instance.context, "TripSimulatorTask", (trip == null) ? "trip is null" : "trip scenario: " + trip.mScenario + " vs " + TripSimulatorTask.currentScenario);
            return false;
        }
        return (trip.isScenarioOverride() && (trip.mScenario.startsWith(TripSimulatorTask.currentScenario)));
    }
    /**
     * Clears the trip client's activation and session, stops activity-recognition updates and
     * empties the stored location and activity history. simulationInProgress is set to true before
     * the updates are removed; onPostExecute sets it back to false.
     */
    public static void reset(Context c) {
        SoftTripType client = SoftTripType.getSingleton(c);
        client.resetYodaActivationTs();
        client.onLogout();
        BuildFlags.simulationInProgress = true;
        ActivityRecognitionManager.getInstance(c).removeUpdates(true, 5);
        LocationTracker.getInstance(c).clearLocationHistory();
        ActivityRecognitionManager.getInstance(c).getActivityPoints().clear();

        // isRunning is false from here until a task's doInBackground names the new scenario.
        TripSimulatorTask.currentScenario = null;
    }
    /**
     * Log suffix. Example with defaults while SCENARIO_157 runs: ", #157->#157, mId 345,
     * simulationMode: 64".
     */
    public static String describe(String currentScenario) {
        return ", #" + TripSimulatorTask.cycleLimit + "->#" + TripSimulatorTask.typeIndex(currentScenario) + ", mId 345, simulationMode: " + TripSimulatorTask.simulationMode;
    }
    /**
     * 1-based position of the category with this UUID, or -1 when none matches, including for
     * null.
     */
    public static int typeIndex(String currentScenario) {
        for (TripCategory tripCategory : TripCategory.values()) {
            if (tripCategory.uuid.equals(currentScenario)) {
                return tripCategory.ordinal() + 1;
            }
        }
        return -1;
    }
    /**
     * Returns the flags as adjusted by the TripCategory constructor. An unknown UUID sends a
     * warning and yields -1.
     */
    public static int classifyFlag(String currentScenario) {
        for (TripCategory tripCategory : TripCategory.values()) {
            if (tripCategory.uuid.equals(currentScenario)) {
                return tripCategory.flags;
            }
        }
        LoggerManagerKt.sendWarning(AppState.instance.context, "no classificatino!?");
        return -1;
    }
    /**
     * Tests bit 1024 of the stored flags. Example: SCENARIO_106 has 5120 | 1 = 5121, which has it,
     * so true. An unknown UUID gives -1, whose bits are all set, so it also reads as true.
     */
    public static boolean isSuspectScenario(String currentScenario) {
        return (TripSimulatorTask.classifyFlag(currentScenario) & 0x400) == 1024;
    }

    /**
     * Scenario table. Declaration order matters, since nextTripName walks it by ordinal and
     * typeIndex reports ordinal + 1. Each UUID names a folder under mockTrips_v2.
     */
    public enum TripCategory {
        SCENARIO_1("cb3d6a63-2f8a-4867-84b3-2f1567b791a6", 2),
        SCENARIO_2("99745c46-8833-48ff-a01b-f14bcc3353b0", 66),
        SCENARIO_3("b92cb0e5-c0a5-48b0-88df-963f4741aa2d", 68),
        SCENARIO_4("ecb104a7-5093-450f-8ee5-12131dee4cfb", 20994),
        SCENARIO_5("fc33fcad-cdbe-4eb8-9b3a-1e5444a57a47", 610),
        SCENARIO_6("606b4c66-720c-4adf-85b5-41213233b059", 66),
        SCENARIO_7("bde6674b-54e1-4b02-86f0-893bb49b9136", 2),
        SCENARIO_8("b2fc2db4-c94b-46bb-9b75-66715fd0d1d8", 514),
        SCENARIO_9("529a233d-280f-4b09-a5a0-f59c0d3bb2a1", 4098),
        SCENARIO_10("ce71b046-f32b-421f-ae59-231c5803b177", 10),
        SCENARIO_11("d2b253b6-1bd4-4fef-9b02-fd8be595dd13", 12),
        SCENARIO_12("c15d56c6-e8e3-4fdc-b873-7fcef96fbbd1", 2),
        SCENARIO_13("6f150b0f-4098-488f-ab94-5d8e2a50278e", 4),
        SCENARIO_14("75843b55-12ec-46a2-af29-8669ecf962df", 4),
        SCENARIO_15("7bdb12f8-a268-422f-b92a-fc9b5083649d", 12),
        SCENARIO_16("8e8c2348-a466-4b34-b45a-98cb394a847c", 578),
        SCENARIO_17("2ca2d6a7-d148-4e18-8bf4-13f6c2b6d5c1", 10),
        SCENARIO_18("5b983304-b224-4c0d-bec9-0acf60356d3e", 66),
        SCENARIO_19("96799a02-ca71-44fa-83f5-98a9fe38a237", 32834),
        SCENARIO_20("a425d78a-2e05-4721-aaba-32b0cdfcfaa8", 4),
        SCENARIO_21("a673f236-f001-462e-b822-0b709c1f9ff5", 4),
        SCENARIO_22("93cb62ce-ef5b-4fe1-83ff-9bc8bf2f50df", 32834),
        SCENARIO_23("da8591e4-b91b-4e78-b4e5-1f2b223afbf5", 66),
        SCENARIO_24("36c1eb24-811e-4874-a2a0-313f173bc49f", 66),
        SCENARIO_25("c9f3b14c-b53b-4671-8882-36aab530f118", 66),
        SCENARIO_26("e31c4a0d-a86d-462c-8666-14555caa1734", 98),
        SCENARIO_27("0c402e97-d7f1-42a6-989e-d1de275d90fd", 20),
        SCENARIO_28("a970171c-6b9e-47c4-9034-3d02e4858924", 20),
        SCENARIO_29("453cffcf-206a-48d9-b969-114978ed020c", 20),
        SCENARIO_30("62ed3727-1360-407a-85dc-be21c3bde2b2", 20),
        SCENARIO_31("88bab678-e59b-4453-8e5b-45fc01f6b34a", 20),
        SCENARIO_32("e96c7acd-65f2-479d-98d2-5d813988535c", 28),
        SCENARIO_33("bf287ee1-347d-4eac-9157-2d52ab006c38", 4),
        SCENARIO_34("cb6cf1c7-9391-4e3a-939a-c72dc4b9946f", 4),
        SCENARIO_35("30c7f487-039f-4780-95c6-9e76fce2b416", 128),
        SCENARIO_36("1f33b4bc-d9f4-4b39-8dbc-49f21be43d80", 4162),
        SCENARIO_37("e9854547-f8a0-4333-b4a3-733e86ff6b29", 8258),
        SCENARIO_38("161398f0-4c32-46e9-99de-02a1504b1227", 66),
        SCENARIO_39("6cdf44f8-3c6a-4dda-ab4c-0ab090dff9c4", 4),
        SCENARIO_40("b951d9a3-9083-4961-95ae-0b6639fcc434", 66),
        SCENARIO_41("ccb99e7a-3b2f-4291-b60a-987d3fdaa2bb", 4),
        SCENARIO_42("b4fa4f7b-4bb7-4930-8b46-03a3fbc7dd9b", 16388),
        SCENARIO_43("74d82257-fd13-4f3e-a586-fd066f0d1bf9", 4),
        SCENARIO_44("6acec14e-f8f4-4751-a6ae-d48d2d0433a9", 66),
        SCENARIO_45("07ff0b61-65f2-4ca4-b51a-0ab1d4264c2e", 262146),
        SCENARIO_46("5a4938f9-f6ef-4202-9c45-aac83aedfe62", 136),
        SCENARIO_47("5def28e1-018a-45fa-b863-1e06c14bb686", 4),
        SCENARIO_48("baabca50-bccd-4ae8-bfde-1d4409568a0e", 136),
        SCENARIO_49("2e50a866-20da-4c70-97d7-f30d7bda06fb", 4),
        SCENARIO_50("804e3e29-b108-44b4-9634-a9b9fe9b0248", 264),
        SCENARIO_51("34fae479-d4c3-493f-908e-b68842d50680", 4),
        SCENARIO_52("bdddad3d-2043-4ee9-82e2-49b5ade9799d", 4),
        SCENARIO_53("6c93c79b-53e2-4cd5-ba3d-8b4730621749", 12),
        SCENARIO_54("e339901f-722d-4f80-b4c3-091c14e10b7b", 66),
        SCENARIO_55("71b4c58e-ce62-41a4-a6ba-9ed65c3094c6", 4162),
        SCENARIO_56("440be8a8-36ba-43cc-9b8b-02e93f702e7d", 4),
        SCENARIO_57("dc0a06f5-9655-464e-b349-7a0d021c4760", 16386),
        SCENARIO_58("3ce2c78e-c67b-452a-9d7e-1196a3212d4b", 10),
        SCENARIO_59("29eb583d-b5b3-4256-8928-6f36064cba53", 2),
        SCENARIO_60("e19c4c7c-3b3e-4cec-b212-c27b6c312d94", 2),
        SCENARIO_61("7bd28b22-a42c-4c80-b926-b670e08bcd38", 4),
        SCENARIO_62("c611b53b-b8f6-4989-8eaa-35fb1c996623", 66),
        SCENARIO_63("89d06518-e5ee-440e-9a8a-39ec9fbb0507", 74),
        SCENARIO_64("50ec10f1-e445-46c2-8608-b44334f4d11c", 514),
        SCENARIO_65("eee23471-7b3b-4e03-9eee-c0097fbd25b2", 10),
        SCENARIO_66("689ed5fa-9281-429b-8035-702005b6095e", 262178),
        SCENARIO_67("feef9e57-bd00-4369-9cea-88916ef17d8c", 4),
        SCENARIO_68("b77d7c2c-d255-4130-963c-e139aba49bfc", 2),
        SCENARIO_69("7cffbbf8-e797-4dc4-811d-43c87f93a56d", 2),
        SCENARIO_70("21c9b979-2253-4f43-8a03-4eeeeb836253", 4),
        SCENARIO_71("58ffb45a-fd7c-48a4-bdea-5a5c2001a991", 4),
        SCENARIO_72("538131af-7bd0-437f-bd75-2dc9e77e665e", 4100),
        SCENARIO_73("06077495-0a0a-4e4b-9df5-1fa8ef87607e", 4),
        SCENARIO_74("7392cc26-4007-4880-937f-1a5cdd855ef5", 4),
        SCENARIO_75("bae7bd8b-3934-42be-a64a-a31724566063", 66),
        SCENARIO_76("ac7e5558-2c8e-49b8-a686-4e6810216713", 12364),
        SCENARIO_77("1f317386-46b4-49ea-b410-8097cc378252", 66),
        SCENARIO_78("0e63075b-6104-459e-8c6a-1023ce34cfad", 4),
        SCENARIO_79("05fa4141-c20a-420b-ae29-312d6d2df07d", 2),
        SCENARIO_80("515ead1e-95a4-47c0-af19-e43fcd647886", 4),
        SCENARIO_81("452f9815-d3fc-4905-93f5-0bc3a629fc9d", 2),
        SCENARIO_82("15c3c662-c108-4e62-bed3-746dd6e03985", 2),
        SCENARIO_83("14282bcd-8025-41ff-8b6d-38dc0843823b", 2),
        SCENARIO_84("8e7a1442-6662-46cd-be57-d063cc48c81c", 2),
        SCENARIO_85("2e807a4f-705d-4d29-b8d4-a9b31897b9ab", 4),
        SCENARIO_86("9fe1945b-9ec9-40fe-b464-605191c6783a", 2),
        SCENARIO_87("3d3ad1cc-246a-4dc1-a0e8-9096a506fa9e", 2),
        SCENARIO_88("a82f1f94-6b2c-49c7-ac4e-30995f36417b", 2),
        SCENARIO_89("bb28f53a-44c0-46db-8fe6-dc142adc22ed", 66),
        SCENARIO_90("04686f11-7cfb-4e87-ad64-ac24d9f6abf9", 66),
        SCENARIO_91("c9ef9558-aaa8-438a-8185-003f3cd3b1ff", 66),
        SCENARIO_92("11810f63-ff60-4cbe-b94f-6b73138157c0", 65538),
        SCENARIO_93("32d66acf-3dfe-4e2f-8842-623ee2a076d2", 2),
        SCENARIO_94("c0b559f7-96cd-4adb-98d8-331ae1fda255", 4),
        SCENARIO_95("73271e70-8e86-44ac-ad8c-313cabc5f2c5", 66),
        SCENARIO_96("75cf6574-5dae-4a84-96d9-4865a63f33da", 262148),
        SCENARIO_97("77a87268-87cb-40fd-ab1e-3861b6212887", 1024),
        SCENARIO_98("dc289a44-f796-4ae7-9963-35ef77904229", 1024),
        SCENARIO_99("cb95ce7c-e439-436e-992d-2993b4c34259", 2),
        SCENARIO_100("9b4b7e9c-1c24-436e-be06-82bed18779ed", 36930),
        SCENARIO_101("e0925aa9-cbf2-4c47-84e7-1bd026af46ee", 2),
        SCENARIO_102("20518c27-7d0d-4ced-bf7f-4e32878f7b85", 66),
        SCENARIO_103("180302bc-2fd0-4bfa-a05d-ad797e0cc64c", 66),
        SCENARIO_104("6eaf633f-ab8e-4410-bc66-1e97d7335c22", 524354),
        SCENARIO_105("98599564-4881-4621-a88b-b5f41b43a746", 16386),
        SCENARIO_106("9d42df12-b5f2-475e-b395-635da0014c1e", 5120),
        SCENARIO_107("fe07b3c4-a59a-4d1a-b92d-880cf835878f", 10),
        SCENARIO_108("fe332b0b-bd1c-448f-a51f-348c200b4740", 5120),
        SCENARIO_109("78d4a557-b6a4-4db2-a9ee-97c58fb19376", 2),
        SCENARIO_110("8323f305-62f4-43b6-b303-2a7defb7827f", 2),
        SCENARIO_111("6bfa40e8-dfe2-4545-8bb0-ba9b17674a18", 10),
        SCENARIO_112("232ef75d-9265-4789-b55b-b34a5dd31866", 2),
        SCENARIO_113("67e14731-ccfe-47a2-96d7-892a5ab893bd", 2112),
        SCENARIO_114("c7f80631-c6fe-4125-944a-3d23e7cada97", 10304),
        SCENARIO_115("70bb2722-1833-486a-b0cf-60c53aa342d6", 12354),
        SCENARIO_116("5a992c46-a858-4dba-9176-34e45f76212b", 2),
        SCENARIO_117("f350ab7c-198e-47dc-be33-8ef2860e731d", 12),
        SCENARIO_118("85ac759f-8e6e-4263-99df-9b18b3afe163", 4162),
        SCENARIO_119("15b6e48f-bc10-451f-b0b7-073d866dcc0a", 1024),
        SCENARIO_120("072dd04d-ac10-4548-8fa5-66d83f925566", 1032),
        SCENARIO_121("c331283b-df59-47fc-b4f3-815cf9622ea4", 4),
        SCENARIO_122("badb76e7-973c-4164-8dd4-5899ce407acf", 65602),
        SCENARIO_123("fbaf304d-1fee-4d4f-a638-cee3034398a4", 8258),
        SCENARIO_124("835bda1a-3832-4ca6-9a87-039b9cc40483", 4),
        SCENARIO_125("115ac0fd-ba15-4315-a945-7634b7e16122", 10338),
        SCENARIO_126("e55d1ff8-d0a3-4483-98a4-b2c76010d5ea", 16450),
        SCENARIO_127("e3d54f84-d43a-4e40-8b98-2140c243f298", 10),
        SCENARIO_128("7c55e508-82a2-4796-bf78-f11343dab0f5", 12290),
        SCENARIO_129("c4eecf46-3044-4637-82b9-b16bc6f05937", 8258),
        SCENARIO_130("9771d676-3ba2-4b14-bda9-e167f4f9947d", 131140),
        SCENARIO_131("06bb9cf2-1bc1-4e63-8f30-86ae5da749fc", 4),
        SCENARIO_132("a4918284-92be-4951-be4a-d56d00496d24", 66),
        SCENARIO_133("8a2d6458-a13a-4e83-94d0-b92f4b0b0f72", 8258),
        SCENARIO_134("71dabb8f-c8ec-4b97-93d4-4787fec6ba2d", 8258),
        SCENARIO_135("13859423-9715-46ee-a065-b1100cef8bc0", 8258),
        SCENARIO_136("8976e95b-3dcc-491c-839b-90cb7dba7c7a", 16450),
        SCENARIO_137("9b3aeca7-13e5-4694-8865-014be960a1f8", 74),
        SCENARIO_138("cf72d9f3-ac73-4b8f-aed9-971d324af20f", 66),
        SCENARIO_139("9330fe4b-4568-45e4-9c2a-2cc3007622fd", 16450),
        SCENARIO_140("5a3245d9-f982-41d7-a14f-2ad0ae12f869", 2),
        SCENARIO_141("53b85477-2880-487b-a4c1-5c4aad44b62e", 2),
        SCENARIO_142("b9c1dcf4-cfd0-46d0-80c9-52c7037dbd8e", 2),
        SCENARIO_143("c27daea4-e102-4423-9449-54363d6ee252", 65538),
        SCENARIO_144("f9e33abb-bf8f-468d-aef7-cf04929401c3", 65602),
        SCENARIO_145("dee134a3-9309-466f-a10e-1b028d16e6ad", 65540),
        SCENARIO_146("23f93450-5ef1-486d-b665-ecfd8bfd5738", 65540),
        SCENARIO_147("teste", 2),
        SCENARIO_148("9b1e2598-4456-41d1-9226-3788ce72b0bf", 66),
        SCENARIO_149("8069b5c8-34fc-479d-a952-594458c4926d", 66),
        SCENARIO_150("b7d81d86-cfaa-4117-8f6d-e1dc53783cf8", 65602),
        SCENARIO_151("207c2a5d-785d-49e7-be2c-37cdb829174b", 66),
        SCENARIO_152("70751222-36bc-43e0-9532-ecec54fc7c15", 66),
        SCENARIO_153("67e4b4e6-c5ab-423a-8fe6-b2c509ad2706", 66),
        SCENARIO_154("3ebaee8e-e7c1-4f59-938c-2c13d51da6b1", 66),
        SCENARIO_155("ea0fe9df-2792-4289-8fd8-006b8d1d9e8c", 66),
        SCENARIO_156("785d325d-9b77-4a61-9a58-84f8ac0e15cf", 2),
        SCENARIO_157("bc37a44f-97ad-4c31-a4ef-6bf6717fb158", 68),
        SCENARIO_158("5250379a-5a6c-4fc2-bbc3-3160b0845174", 66),
        SCENARIO_159("2256a4a8-3b12-46d6-89c6-0b75913cbd22", 66),
        SCENARIO_160("a97a1df2-15bc-472e-a038-0a6e900a58e9", 66),
        SCENARIO_161("84142a79-75da-4cec-a863-111d4fa5d43f", 68),
        SCENARIO_162("34f36694-aba9-4c59-8d80-908f7446e340", 66),
        SCENARIO_163("1a245503-c629-4a71-a1bb-585809aa7a3a", 68),
        SCENARIO_164("11bd709d-9274-45ef-a617-aff811684ee8", 68),
        SCENARIO_165("b74719b1-3917-4fe3-971f-a848348f2961", 4),
        SCENARIO_166("caa3ca30-3c5e-465c-b36e-dd3a8df08d5a", 16418),
        SCENARIO_167("4bccc92c-9945-4c5f-8b38-587c788a1d4c", 2),
        SCENARIO_168("5902eb3f-e6b7-4ccc-9f7b-11ffd777bb52", 2),
        SCENARIO_169("c0810398-ef12-46ba-ab4b-1ffd60677cb3", 10),
        SCENARIO_170("662d99c5-6315-4a56-9e6a-f194b67daa9d", 2),
        SCENARIO_171("3781cbb2-57db-4007-8055-7530265014ca", 2),
        SCENARIO_172("ca7f3fe1-6037-4c84-9054-d63304adcf66", 2),
        SCENARIO_173("6ce2a0e1-6e93-41aa-9170-5f26d3659a31", 2),
        SCENARIO_174("67836610-8c6d-486f-8a13-8dbdfc3e9aec", 2),
        SCENARIO_175("cdb79ee2-2ede-48da-873d-c225fb68f6dc", 10),
        SCENARIO_176("403b159f-7567-40d6-a6d3-9ee20ab4b7fe", 2),
        SCENARIO_177("87e1d493-8e2c-4781-b85a-35413f810ac1", 2),
        SCENARIO_178("90335a4c-23d1-4773-bb8b-a10b6d40ce06", 2),
        SCENARIO_179("7c767c25-6e38-45a6-a469-1483431b53d7", 2),
        SCENARIO_180("40f49872-22a6-4908-96af-43b6bcf25d6b", 2),
        SCENARIO_181("255ebe6d-42a3-4b91-9f84-e4a95e79e20d", 4),
        SCENARIO_182("66e0fc5a-80f5-493b-919e-cc6138d072d3", 4),
        SCENARIO_183("8f6d0a21-6964-4814-9b5c-07155b369207", 12),
        SCENARIO_184("6a35d3e4-35bc-46a7-831a-a18657499dae", 2),
        SCENARIO_185("4064bd61-9ce8-4632-9b61-569b5f8ddad2", 2),
        SCENARIO_186("ad0bc4d9-e80d-4e9f-a660-c19b8619c24c", 4),
        SCENARIO_187("6064e3a0-f7da-4f74-8018-2efe8803422d", 4),
        SCENARIO_188("7d156659-c3a5-42ed-a1a5-6163a99bea98", 4),
        SCENARIO_189("f421075e-cd22-41bb-a1bb-ab37485b1b4a", 10),
        SCENARIO_190("1a192fc5-f11e-480f-8529-3dfc3ddc6a81", 2),
        SCENARIO_191("6d7a5666-d637-40e9-9662-ade25d45fc8b", 2),
        SCENARIO_192("5c6f93bf-8eea-4c16-b435-35b9e20af64b", 2),
        SCENARIO_193("0c77ca9e-3729-42b8-9878-e9ab52948b6d", 2),
        SCENARIO_194("be1b8939-a97d-4a73-9a90-22b3329e9e6f", 2),
        SCENARIO_195("3031aab1-a4b8-4a0c-acad-a16f22d0c494", 2),
        SCENARIO_196("02e72598-743e-4fb6-bd4d-0708a06315b1", 2),
        SCENARIO_197("129dc3ff-b3e9-42e4-963c-b4b923e2fa80", 2),
        SCENARIO_198("db197cd8-4da5-4e69-ad82-2425b7aef9b3", 2),
        SCENARIO_199("fbd85581-32cd-44f8-8fde-a5632519c4b1", 2);
        /**
         * Folder name of the scenario, compared with currentScenario by typeIndex and
         * classifyFlag.
         */
        String uuid;
        /**
         * Bit mask tested against ignoreFlags and the mode in nextTripName; it is stored after the
         * adjustment in the constructor.
         */
        int flags;

        /**
         * Example: 10 becomes 8 and 66 becomes 67. 1032 also becomes 8, which drops its 1024 bit,
         * so isSuspectScenario is false for it.
         */
        TripCategory(String uuid, int flags) {
            this.uuid = uuid;
            //flag 8 replaces every other flag, all other categories always get flag 1
            if ((flags & 8) == 8) {
                this.flags = 8;
            } else {
                this.flags = flags | 1;
            }
        }
    }
}
