/*
 * Collects accelerometer samples, optionally paired with device orientation, into two alternating
 * buffers and passes each filled buffer to a flush task. The base class's registration callbacks
 * start and stop the accelerometer and pick one orientation source. onSensorChanged then thins
 * accelerometer events to the sampling period, shifts their timestamps onto the wall clock,
 * attaches the latest orientation and appends each sample to the active buffer. When that buffer
 * passes the batch size, or too much of the elapsed time is missing from it, flushData swaps
 * buffers and writes the filled one, on a thread-pool task or in the calling thread. A swap only
 * happens when the other buffer is empty, and the buffers, active index and timing fields are
 * shared between the sensor callback and the flush paths.
 */
package activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import account.LoginManager;

import buffer.AccelBuffer;

import com.velrifen.core.VelrifenSession;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.objects.SensorEventHolder;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.trips.TripType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sensing.SignificantMotionListener;
import app.sensing.TripFlushTask;
import app.instabug.tasks.FlushAsyncTask;
import app.support2.BuildFlags;
import app.support2.VelrifenFiles;

/**
 * The manager is itself the sensor listener, so every sensor it registers, accelerometer and
 * orientation alike, reports to onSensorChanged. Trip bookkeeping (addTrip, removeTrip,
 * getTripCount, registrations, runFlushTask) comes from the base class.
 */
public final class AndroidSensorsManager extends AbstractSensorManager implements SensorEventListener {
    public AndroidSensorsManager(final Context context) {
        super(context);
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from building two managers.
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static AndroidSensorsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginManager.lock) {
                if (instance == null)
                    instance = new AndroidSensorsManager(context);
            }
        }
        return instance;
    }

    public static volatile AndroidSensorsManager instance;
    // two buffers: one collects samples while the other one is being written out
    public final AccelBuffer bufferA = new AccelBuffer(this);
    public final AccelBuffer bufferB = new AccelBuffer(this);
    // 0: none, 1: magnetometer, 2: rotation vector, 6: geomagnetic rotation vector
    public int rotationMode = -1;
    /**
     * Smallest gap between consecutive accelerometer event timestamps, in nanoseconds. It is
     * measured before thinning, so it reflects the rate the hardware delivers. It starts at the
     * largest int value so that a real gap replaces it.
     */
    public long minSensorDelay = 2147483647L;
    /**
     * Timestamp of a too-early accelerometer event, refreshed at most once per 5 seconds of event
     * time.
     */
    public long lastLongTimestamp;
    /**
     * Sensor timestamp, in nanoseconds, of the last accepted accelerometer event; both thinning
     * and msSinceLastSample compare against it.
     */
    public long lastSampleTime = 0;
    /**
     * Set by flushIfReady so the not-ready message is logged once; no shown code resets it.
     */
    public boolean notReadyLogged = false;
    // 1: bufferA collects samples, 2: bufferB collects samples
    public int activeBufferIndex = 1;

    /**
     * Sample spacing in ms. Multiplied by 1000 it is the microsecond period passed to
     * registerListener. Multiplied by a sample count it estimates the time a buffer covers.
     */
    public static final int samplingPeriodMs = BuildFlags.fastSampling ? 10 : 20;
    /**
     * A buffer larger than this triggers a flush from the sensor callback. flushData skips smaller
     * buffers unless forced or unless 5 seconds have passed since the last flush.
     */
    public static final int minBatchSize = 1500;

    public static final int rotationPeriodMs;
    /**
     * Holds the timing marks for one flush; flushData resets it at the start and marks each stage.
     */
    public final TimingStats flushTask = new TimingStats("sensorFlush", true);
    /**
     * lastSwitchTime uses elapsedRealtime, while lastLogTime and lastFlushTime use
     * currentTimeMillis; compare each only with the same clock.
     */
    public long lastSwitchTime, lastLogTime, lastFlushTime;
    public boolean accelRegistered = false;
    public Sensor accelSensor, rotationSensor, magnetSensor;
    public SignificantMotionListener significantMotionListener;
    public long registeredAt;
    public SensorManager sensorManager;
    public boolean listening = false;
    /**
     * gravity holds the last accelerometer values when the magnetometer is the orientation source.
     * rotationMatrix is the 3x3 row-major output of getRotationMatrix, reused on every
     * magnetometer event.
     */
    public final float[] gravity = new float[3], rotationMatrix = new float[9];
    /**
     * clockOffsetMs is added to each sample timestamp to map it onto the wall clock. minDelayMs is
     * the smallest gap seen between the wall clock and a corrected sample time.
     */
    public long clockOffsetMs = 0, minDelayMs = Long.MAX_VALUE;
    public int eventCount;
    /**
     * currentSample is the sample being built; latestOrientation is the newest orientation, copied
     * into each completed sample.
     */
    public SensorEventHolder currentSample, latestOrientation;
    /**
     * The first two are the longest onSensorChanged run, in wall-clock and uptime ms, since the
     * last written buffer. eventTick counts the callbacks that did not start a flush.
     */
    public long maxCallbackMs, maxCallbackUptimeMs, eventTick;

    static {
        rotationPeriodMs = samplingPeriodMs;
    }

    /**
     * Passed as the window argument to checkAccelCollection when a recording trip's listener is
     * registered.
     */
    public static final long[] registrationFlags = new long[]{1L, 2L};
    /** The window handed to checkAccelCollection when the accelerometer stopped delivering samples: no time covered. */
    public static final long[] ACCEL_STOPPED = new long[]{0L, 0L};

    /**
     * Shared by all instances: once it is nonzero, matrixToQuaternion sends no more NaN warnings.
     */
    public static int nanCount = 0;

    // adds the paused span of the time window to the trip's paused duration
    public static void addPausedDuration(AndroidSensorsManager androidSensorsManager, TripType t, long[] durations) {
        // A trip with no paused time yet has a null counter, so it starts at zero before anything
        // is added.
        if (t.mDuration_sensorsPaused == null) t.mDuration_sensorsPaused = 0;
        // durations[0] is narrowed to int; ACCEL_STOPPED adds zero.
        t.mDuration_sensorsPaused += ((int) durations[0]);
    }

    /**
     * @param orientationVals
     * @return quaternion in the order (W, X, Y, Z)
     */
    public static float[] matrixToQuaternion(Context ctx, float[] orientationVals) {
        // orientationVals is a 3x3 rotation matrix in row-major order, so indices 0, 4 and 8 are
        // the diagonal. Example: the identity matrix gives trace 3, S = 4, w = 1 and x = y = z =
        // 0.
        float[] quaternion = new float[4];
        float m00 = orientationVals[0];
        float m11 = orientationVals[4];
        float m22 = orientationVals[8];

        float w, x, y, z, S;
        float tr = m00 + m11 + m22;
        // The branch goes by the largest of the trace and the diagonal terms. This keeps the value
        // under the square root well above zero, so S is not tiny and the divisions stay accurate.
        if (tr > 0.0f) {
            S = (float) Math.sqrt(tr + 1.0) * 2.0f;  // S=4*qw
            w = 0.25f * S;
            x = (orientationVals[7] - orientationVals[5]) / S;
            y = (orientationVals[2] - orientationVals[6]) / S;
            z = (orientationVals[3] - orientationVals[1]) / S;
        } else if ((m00 > m11) && (m00 > m22)) {
            S = (float) Math.sqrt(m00 + 1.0 - m11 - m22) * 2.0f;  // S=4*qx
            w = (orientationVals[7] - orientationVals[5]) / S;
            x = 0.25f * S;
            y = (orientationVals[1] + orientationVals[3]) / S;
            z = (orientationVals[2] + orientationVals[6]) / S;
        } else if (m11 > m22) {
            S = (float) Math.sqrt(m11 + 1.0 - m00 - m22) * 2.0f;  // S=4*qy
            w = (orientationVals[2] - orientationVals[6]) / S;
            x = (orientationVals[1] + orientationVals[3]) / S;
            y = 0.25f * S;
            z = (orientationVals[5] + orientationVals[7]) / S;
        } else {
            S = (float) Math.sqrt(m22 + 1.0 - m00 - m11) * 2.0f;  // S=4*qz
            w = (orientationVals[3] - orientationVals[1]) / S;
            x = (orientationVals[2] + orientationVals[6]) / S;
            y = (orientationVals[5] + orientationVals[7]) / S;
            z = 0.25f * S;
        }
        quaternion[0] = w;
        quaternion[1] = x;
        quaternion[2] = y;
        quaternion[3] = z;

        try {
            // Only the first bad S is reported, since nanCount is never lowered. A negative
            // argument to sqrt gives NaN, and the quaternion is returned unchanged either way.
            if (nanCount == 0 && (Float.isNaN(S) || Float.isInfinite(S))) {
                nanCount += 1;
                LoggerManagerKt.log(ctx, "AndroidSensorsManager", "nan S!?", "red");
                LoggerManagerKt.log(ctx, "AndroidSensorsManager", matrixToString(orientationVals), "red");
                LoggerManagerKt.sendWarningInBackgroundThread(ctx, "nan S");
            }
        } catch (Exception e) {
            // An exception while logging also raises nanCount, which silences later NaN reports.
            nanCount += 1;
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(ctx, "AndroidSensorsManager", "exception in androidSensors");
        }

        return quaternion;
    }

    public static String matrixToString(float[] orientationVals) {
        StringBuilder sb = new StringBuilder();
        // Each value is followed by a space. Example: {1, 0} becomes "1.0 0.0 ".
        for (float f : orientationVals) sb.append(f).append(" ");
        return sb.toString();
    }

    public static void logSensors(Context ctx) {
        try {
            // getSensorList may return null; the loop then throws, and the catch logs it like any
            // other failure.
            List<Sensor> deviceSensors = getSensorList(ctx);
            for (Sensor s : deviceSensors)
                LoggerManagerKt.log(ctx, "AndroidSensorsManager", s.toString());
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(ctx, "AndroidSensorsManager", "exception logging sensors");
        }
    }

    /**
     * @param ctx
     * @return the list of available sensors in this device, or null if the SensorManager isn't available
     */
    public static List<Sensor> getSensorList(Context ctx) {
        SensorManager sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Sensor.TYPE_ALL asks for every sensor type the device reports.
            return sensorManager.getSensorList(Sensor.TYPE_ALL);
        } else {
            return null;
        }
    }

    /**
     * Builds a log line by passing everything to VelrifenFiles.partName, with renameFile fixed to
     * false.
     */
    public static String formatLogLine(String TAG, String message, String color, long ts) {
        boolean renameFile = false;
        return VelrifenFiles.partName(TAG, message, color, ts, renameFile);
    }

    public final long msSinceLastSample() {
        // lastSampleTime holds a sensor event timestamp in ns and is compared here with
        // elapsedRealtimeNanos; the result is truncated to whole ms. Before any sample
        // lastSampleTime is 0, so this returns the time since boot.
        return (SystemClock.elapsedRealtimeNanos() - lastSampleTime) / 1000000L;
    }

    public final long getRegisteredAt() {
        return registeredAt;
    }

    /**
     * Switches the active buffer and writes the filled one out, in the background if waitOnLockToFlush is set.
     *
     * @param origin
     */
    public final void flushData(int origin, final boolean waitOnLockToFlush, boolean forceFlush) {
        // Starts a fresh timing record; stages 1, 2 and 5 are marked here and 2.1 in
        // flushDataToDisk.
        flushTask.reset().markIndex(1);
        AccelBuffer listActive = getActiveBuffer(true);
        // The flush is skipped only when all three hold: fewer than 1500 samples, not forced, and
        // under 5 s since the last flush. Example: 800 samples 3 s after the last flush return
        // here; the same 800 samples 6 s after it go on.
        if (listActive.size() < minBatchSize && !forceFlush && System.currentTimeMillis() - lastFlushTime < 5000L) {
            LoggerManagerKt.log(context, getLogTag(), "tried to flush small array of accel but no need to proceed, returning... origin: " + origin + ", entries: " + listActive.size());
            return;
        }

        LoggerManagerKt.log(context, getLogTag(), "trying to flush data, origin " + origin + ", entries: " + listActive.size());
        // lastFlushTime is set before the checks below, so a refused swap still restarts the
        // 5-second window.
        lastFlushTime = System.currentTimeMillis();
        if (VelrifenSession.getInstance().isInDebug() && getTripCount() == 0 && listActive.size() > 0)
            LoggerManagerKt.sendOneLog(context, 214, "flushing data with nothing registered? " + listActive.size() + ", origin: " + origin);
        // The inactive buffer must be empty before swapping. If it still holds samples from an
        // earlier flush, swapping onto it would mix new samples into them.
        AccelBuffer otherList = (activeBufferIndex == 1) ? bufferB : bufferA;
        if (otherList.size() > 0) {
            LoggerManagerKt.log(context, getLogTag(), "opposite list is not cleaned, should be being flushed, ignoring flushData request, origin " + origin);
            return;
        }

        // The window is computed before the swap and before lastSwitchTime moves, so it measures
        // the span this buffer collected over.
        long[] window = computeTimeWindow((ArrayList<SensorEventHolder>) listActive.samples);
        LoggerManagerKt.log(getLogTag(), "switching list");
        // From here the sensor callback appends to the other buffer, and listActive belongs to the
        // flush.
        activeBufferIndex = (activeBufferIndex == 1) ? 2 : 1;

        // Starts the next buffer's window; computeTimeWindow measures from the later of this and
        // registeredAt.
        lastSwitchTime = SystemClock.elapsedRealtime();
        flushTask.markIndex(2);
        // With no trips registered, the samples are dropped instead of written.
        if (getTripCount() == 0) {
            if (listActive.size() == 0)
                LoggerManagerKt.log(context, "AndroidSensorsManager", "trying to flush data with nothing registered but size was zero, ignoring...");
            else {
                LoggerManagerKt.sendOneLog(context, 214, "trying to flush data with nothing registered");
                ((ArrayList<SensorEventHolder>) listActive.samples).clear();
            }
            flushTask.markIndex(5).logTimingsWithContext(true, true, context);
        } else {
            // When waitOnLockToFlush is true, the write runs as a FlushAsyncTask on the shared
            // thread-pool executor; when false, flushDataToDisk runs in the calling thread.
            if (waitOnLockToFlush)
                new FlushAsyncTask(this, listActive, window).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            else
                flushDataToDisk(listActive, window);
        }
    }

    /**
     * Hands the buffer and its window to a TripFlushTask through runFlushTask, then empties the
     * buffer so that flushData can swap onto it again.
     */
    public final void flushDataToDisk(AccelBuffer listToFlush, long[] window) {
        // The writing flag stops a second write of the same buffer while one is in progress.
        // Once set here, the finally block clears it on every path, including exceptions.
        if (listToFlush.writing) {
            LoggerManagerKt.log(context, getLogTag(), "this list is already being written, ignoring call...");
            return;
        }
        try {
            listToFlush.writing = true;
            flushTask.markSilently("2.1");
            // Without a logged-in user nothing is written. The samples stay in the buffer, which
            // therefore stays non-empty.
            if (VelrifenUser.isUserLogged(context)) {
                runFlushTask(new TripFlushTask(this, listToFlush, window));
                ((ArrayList<SensorEventHolder>) listToFlush.samples).clear();
                maxCallbackMs = 0L;
                maxCallbackUptimeMs = 0L;
            } else {
                LoggerManagerKt.log(context, getLogTag(), "user not logged");
            }
        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(context, 253, "exception in flushDataToDiskSynchronous");
        } finally {
            listToFlush.writing = false;
        }
    }

    public final void registerTrip(TripType trip) {
        LoggerManagerKt.log(getLogTag(), "trying to register " + trip);
        addTrip(context, trip);
    }

    public final void unregisterTrip(TripType trip) {
        LoggerManagerKt.log(getLogTag(), "trying to unregister " + trip);
        removeTrip(trip.getGuid(), 1);
    }

    /**
     * @param success
     */
    @Override
    public final void onListenerUnRegistered(Context ctx, boolean success, int cause, TripType tripType, int currentSize) {
        // tripType may be null here; it is only used for the guid in the log.
        String guid = (tripType != null) ? tripType.getGuid() : null;
        LoggerManagerKt.log(context, getLogTag(), "onListenerUnRegistered, success: " + success + ", cause: " + cause + ", guid: " + guid);
        // On failure nothing is unregistered and the flags keep their values.
        if (success) {
            sensorManager.unregisterListener(this, accelSensor);
            listening = false;
            if (!BuildFlags.noRotationSensors) {
                // Unregisters whichever orientation sensor registerRotationSensor chose; modes 0
                // and -1 have none.
                if (rotationMode == 2 || rotationMode == 6)
                    sensorManager.unregisterListener(this, rotationSensor);
                else if (rotationMode == 1)
                    sensorManager.unregisterListener(this, magnetSensor);
            }
            if (BuildFlags.significantMotion) {
                if (significantMotionListener == null) {
                    significantMotionListener = new SignificantMotionListener(this);
                }
                LoggerManagerKt.log(getLogTag(), "significantMotion unregistered");
            }

            // Resetting eventCount lets the next registration run its 1000-event offset check
            // again.
            accelRegistered = false;
            eventCount = 0;
        }
    }

    @Override
    public final void onListenerRegistered(Context ctx, boolean success, int cause, TripType firstTrip) {
        // firstTrip must not be null, because its guid is read in this log line before anything
        // else.
        LoggerManagerKt.log(context, getLogTag(), "onListenerRegistered, success: " + success + ", cause: " + cause + ", guid: " + firstTrip.getGuid());
        if (success) {
            // Sensor callbacks are delivered through a Handler on this thread's looper, so these
            // checks flag a thread with no looper or the main thread.
            Looper looper = Looper.myLooper();
            if (looper == null)
                Timberish.captureLogEvent("Looper is null in the AndroidSensorsManager");
            else if (looper == Looper.getMainLooper())
                Timberish.captureLogEvent("Looper is that of the main thread in AndroidSensorsManager");
            // The SensorManager and accelerometer are looked up on the first successful
            // registration. isAvailable and hasFifoSupport depend on sensorManager being set here.
            if (sensorManager == null) {
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Timberish.i("AndroidSensorsManager", "Setting up the Sensor Manager with context: " + context, true);
            }
            // listening must be true before registerRotationSensor runs, since that method does
            // nothing otherwise.
            listening = true;
            registerRotationSensor();

            // registerListener takes the period in microseconds: 20 ms becomes 20000, or 10000
            // with fast sampling.
            accelRegistered = sensorManager.registerListener(this, accelSensor, samplingPeriodMs * 1000, new Handler(Looper.myLooper()));
            if (!accelRegistered) {
                looper = Looper.myLooper();
                if (looper != null) {
                    // the accelerometer may be off only for a while: retry the registration later
                    Handler h = new Handler(looper);
                    // One retry after 5 seconds on the same looper. Its result overwrites
                    // accelRegistered, but it schedules no further retry.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            accelRegistered = sensorManager.registerListener(AndroidSensorsManager.this, accelSensor, samplingPeriodMs * 1000, new Handler(Looper.myLooper()));
                        }
                    }, 5000L);
                } else {
                    LoggerManagerKt.log(context, "AndroidSensorsManager", "this looper shouldn't be null, in which thread are we? " + Thread.currentThread());
                }
            }

            if (BuildFlags.significantMotion && significantMotionListener == null) {
                significantMotionListener = new SignificantMotionListener(this);
            }

            // Starts the first time window; computeTimeWindow measures from here until a later
            // buffer switch.
            registeredAt = SystemClock.elapsedRealtime();

            // Only a trip that is already recording gets this checkAccelCollection call, with
            // registrationFlags in the window slot.
            if (firstTrip.isRecording())
                firstTrip.checkAccelCollection(false, registrationFlags, true, -1L, -1L, true);

            LoggerManagerKt.log(context, "AndroidSensorsManager", "Accelerometer registration result: " + accelRegistered + "; thread: " + Thread.currentThread().toString(), "red");
        } else {
            // Registration failed; this is reported only if the accelerometer is also not
            // registered.
            if (!accelRegistered)
                LoggerManagerKt.sendOneLog(context, 179, "not registering accel but it's off?");
        }
    }

    public final String getLogTag() {
        // Adding hashCode tells instances apart in the log.
        return "AndroidSensorsManager, " + hashCode();
    }

    public final void updateOrientation(SensorEvent rotEv) {
        float[] values = rotEv.values;
        // Combines the magnetometer values, as geomagnetic input, with the accelerometer values
        // last copied into gravity; no inclination matrix is requested.
        SensorManager.getRotationMatrix(rotationMatrix /*R*/, null /*inclinationMatrix*/, gravity /*gravity*/, values /* geomagnetic */);
        // The quaternion keeps the magnetometer event's timestamp and accuracy.
        latestOrientation = new SensorEventHolder().setQuaternion(matrixToQuaternion(context, rotationMatrix), rotEv.timestamp, rotEv.accuracy);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void registerRotationSensor() {
        // When the flag disables rotation sensors, mode 0 records that no orientation sensor is
        // registered.
        if (BuildFlags.noRotationSensors) {
            rotationMode = 0;
            return;
        }
        // Nothing is registered unless onListenerRegistered has set listening.
        if (listening) {
            SensorManager sensorManager = this.sensorManager;
            rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            // Order of preference: the rotation vector when a gyroscope is also present, then the
            // geomagnetic rotation vector, then the raw magnetometer combined with the
            // accelerometer, otherwise none.
            if (rotationSensor != null && gyroscope != null) {
                rotationMode = 2;
                // new Handler() binds to the calling thread's looper, the same one the
                // accelerometer registration in onListenerRegistered uses.
                sensorManager.registerListener(this, rotationSensor, rotationPeriodMs * 1000, new Handler());
                System.currentTimeMillis();
                LoggerManagerKt.log("AndroidSensorsManager", "rotation registered");
            } else {
                rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR);
                if (rotationSensor != null) {
                    rotationMode = 6;
                    sensorManager.registerListener(this, rotationSensor, rotationPeriodMs * 1000, new Handler());
                    System.currentTimeMillis();
                    LoggerManagerKt.log("AndroidSensorsManager", "geomagnetic rotation registered");
                } else {
                    LoggerManagerKt.log("AndroidSensorsManager", "no rotation sensor or prelolipop");
                    magnetSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                    if (magnetSensor != null) {
                        rotationMode = 1;
                        sensorManager.registerListener(this, magnetSensor, rotationPeriodMs * 1000, new Handler());
                        System.currentTimeMillis();
                        LoggerManagerKt.log("AndroidSensorsManager", "mMagneticmeter registered");
                    } else {
                        rotationMode = 0;
                        LoggerManagerKt.log(context, "AndroidSensorsManager", "no magnetic sensor");
                    }
                }
            }
        }
    }

    /** Whether the phone has an accelerometer to record with. */
    public final boolean isAvailable() {
        // sensorManager must already be set by onListenerRegistered; before that, this call throws
        // a NullPointerException.
        if (accelSensor == null) {
            accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        return accelSensor != null;
    }

    /**
     * Whether the accelerometer supports hardware batching.
     */
    public final boolean hasFifoSupport() {
        if (accelSensor == null) {
            accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // getFifoMaxEventCount gives how many events the hardware can batch; zero means no
        // batching.
        return accelSensor.getFifoMaxEventCount() > 0;
    }

    public final int flushIfReady(int origin) {
        // Counts the inactive buffer, which must be empty for a swap.
        AccelBuffer listNotActive = (activeBufferIndex == 1) ? bufferB : bufferA;
        int activeBufferSize = listNotActive.size();
        if (activeBufferSize == 0) {
            // Returns 1 once flushData is called, even when flushData then returns early.
            flushData(origin, true, false);
            return 1;
        } else if (!notReadyLogged) {
            // Logged once per instance.
            notReadyLogged = true;
            LoggerManagerKt.log(context, getLogTag(), "accel list was not ready" + activeBufferSize);
        }
        return 0;
    }

    /** Whether the inactive buffer is empty, so that a flush may switch to it. */
    public final boolean isReadyToFlush() {
        // The same test flushIfReady makes, without starting a flush.
        return ((activeBufferIndex == 1) ? bufferB : bufferA).size() == 0;
    }

    /**
     * log only controls the size message; index 1 selects bufferA and any other value selects
     * bufferB.
     */
    public final AccelBuffer getActiveBuffer(boolean log) {
        if (log) {
            LoggerManagerKt.log(getLogTag(), "getAppropriateList " + bufferA.size() + ", " + bufferB.size());
        }
        if (activeBufferIndex == 1) {
            return bufferA;
        }
        return bufferB;
    }

    @Override
    public final void onSensorChanged(SensorEvent ev1) {
        // With the sensors-disabled flag, every event is dropped before any state changes.
        if (BuildFlags.sensorsDisabled) return;
        long sensorTimestampMs = System.currentTimeMillis();
        long sensorUptimeMs = SystemClock.uptimeMillis();
        // At most once every 30 s, the buffer sizes are logged and checked for a backlog.
        if (sensorTimestampMs - lastLogTime > 30000L) {
            lastLogTime = System.currentTimeMillis();
            LoggerManagerKt.log(context, getLogTag(), "incoming accel, " + ev1.sensor.getStringType() + ", list1: " + bufferA.size() + ", list2: " + bufferB.size());

            // A backlog means both buffers hold samples and together exceed 30000 (20 batches).
            // The inactive buffer is then written here, synchronously, so that swaps can resume.
            if (bufferA.size() != 0 && bufferB.size() != 0 && bufferA.size() + bufferB.size() > minBatchSize * 20) {
                try {
                    AccelBuffer listNotActive = (activeBufferIndex == 1) ? bufferB : bufferA;
                    long[] window = computeTimeWindow((ArrayList<SensorEventHolder>) listNotActive.samples);
                    flushDataToDisk(listNotActive, window);
                    LoggerManagerKt.sendOneLog(context, 113, "force flushing, check it", false);
                } catch (Exception e) {
                    LoggerManagerKt.log(e);
                    LoggerManagerKt.sendOneLog(context, 113, "exception onSensorChanged");
                }
            }
        }

        // Created on first use; after each completed sample a fresh holder replaces it.
        if (currentSample == null) {
            currentSample = new SensorEventHolder();
        }
        // set when the current sample is complete and goes into the active buffer
        boolean sampleComplete = false;
        switch (ev1.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
                latestOrientation = new SensorEventHolder().fromRotationVector(ev1);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                // Measured before the thinning check so skipped events count too. On the first
                // event lastSampleTime is 0, so the gap is the whole timestamp.
                minSensorDelay = Math.min(minSensorDelay, ev1.timestamp - lastSampleTime);
                // Only the magnetometer mode needs gravity, for getRotationMatrix in
                // updateOrientation.
                if (rotationMode == 1) {
                    System.arraycopy(ev1.values, 0, gravity, 0, gravity.length);
                }

                long timestamp = ev1.timestamp;
                // Thinning: events closer than samplingPeriodMs minus 5 ms to the last accepted
                // one are dropped. At 20 ms the threshold is 15,000,000 ns, so a 5 ms stream at 0,
                // 5, 10, 15, 20, 30 ms keeps 0, 15 and 30. A 20 ms stream arriving a few ms early
                // is still kept in full.
                if (timestamp - lastSampleTime < (samplingPeriodMs - 5) * 1000 * 1000) {
                    // too early for a new sample
                    if (timestamp - lastLongTimestamp > 5000000000L) {
                        lastLongTimestamp = timestamp;
                    }
                    break;
                }

                lastSampleTime = timestamp;
                currentSample.updateAccel(ev1);
                long currentTs = System.currentTimeMillis();
                // keeps the sample timestamps aligned with the wall clock
                if (Math.abs(currentTs - currentSample.accel_ts - clockOffsetMs) > 300000L) {
                    clockOffsetMs = currentTs - currentSample.accel_ts;
                    LoggerManagerKt.log(context, "AndroidSensorsManager", "wrong sensorevent reference? offset in ms: " + clockOffsetMs + "\noldTs" + new Date(currentSample.accel_ts).toString());
                    currentSample.accel_ts += clockOffsetMs;
                    LoggerManagerKt.log(context, "AndroidSensorsManager", "wrong sensorevent reference, new connectionTs: " + new Date(currentSample.accel_ts).toString());
                } else {
                    currentSample.accel_ts += clockOffsetMs;
                }
                // The smallest lag between arrival and corrected sample time. A large minimum
                // means samples arrive late, which is why the report includes hasFifoSupport.
                minDelayMs = Math.min(minDelayMs, currentTs - currentSample.accel_ts);
                // eventCount equals 1000 on just one event per registration, so this report is
                // sent at most once per registration.
                if (eventCount == 1000 && minDelayMs > 30000L) {
                    LoggerManagerKt.sendOneLog(context, 168, "persistent offset, min delay " + minDelayMs + ", hasFifo: " + hasFifoSupport(), false);
                }

                eventCount += 1;
                sampleComplete = true;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                updateOrientation(ev1);
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                // Fills the rotation part only when the sample lacks it, then completes the
                // sample.
                if (!this.currentSample.isReady()) {
                    this.currentSample.updateRotation(ev1);
                }
                sampleComplete = true;
                break;
            default:
                // Any other sensor type throws.
                throw new RuntimeException("invalid sensor arriving");
        }

        int flushResult = 0;
        if (sampleComplete) {
            AccelBuffer activeBuffer = getActiveBuffer(false);
            if (latestOrientation != null) {
                // Attaches the newest orientation to the sample, passing rotationMode along.
                currentSample.copyFrom(latestOrientation, 0, rotationMode);
            }
            ((ArrayList<SensorEventHolder>) activeBuffer.samples).add(currentSample);
            System.currentTimeMillis();
            // The added holder now belongs to the buffer, and a new one is used for the next
            // sample.
            currentSample = new SensorEventHolder();
            CopyOnWriteArrayList listenerList = this.registrations;
            // A flush starts only when some listener is registered and the buffer has passed the
            // batch size; flushIfReady returns 1 if it started one.
            if (listenerList != null && listenerList.size() > 0 && activeBuffer.size() > minBatchSize) {
                flushResult = flushIfReady(11);
            }
        }

        // If no flush started above, every 20th tick (when no wakelock is held and a swap is
        // possible) checks whether the active buffer covers too little of its time window.
        if (flushResult != 1) {
            if (eventTick % 20 == 0 && !TripType.isWakelockHeld() && isReadyToFlush()) {
                long[] window = computeTimeWindow((ArrayList<SensorEventHolder>) getActiveBuffer(false).samples);
                // Example: 12,000 ms since the last switch with 500 samples at 20 ms covers 10,000
                // ms, leaving a ratio of 0.17, so no flush. With 400 samples the ratio is 0.33 and
                // a flush starts. Zero elapsed time with an empty buffer gives NaN, which fails
                // the test.
                if ((float) window[0] / window[1] > 0.2) {
                    if (eventTick % 100 == 0)
                        LoggerManagerKt.log(context, getLogTag(), "forcing accel flush, check it, size1:" + bufferA.size() + ", size2: " + bufferB.size() + ", " + window[0] + ", " + window[1]);
                    flushIfReady(10);
                }
            }
            eventTick += 1;
        }

        // How long this callback took on both clocks, kept as maxima until the next buffer is
        // written.
        long callbackIntervalMs = System.currentTimeMillis() - sensorTimestampMs;
        long callbackUpTimeSinceSensor = SystemClock.uptimeMillis() - sensorUptimeMs;
        maxCallbackMs = Math.max(maxCallbackMs, callbackIntervalMs);
        maxCallbackUptimeMs = Math.max(maxCallbackUptimeMs, callbackUpTimeSinceSensor);
    }

    /**
     * @return the time not covered by the samples of the list and the time since the last switch or registration, in ms
     */
    public final long[] computeTimeWindow(ArrayList<SensorEventHolder> activeList) {
        // Estimated covered time is the sample count times the sampling period, which assumes no
        // gaps.
        long listWindow = activeList.size() * samplingPeriodMs;
        // Measures from the later of the last buffer switch and registration. Example: 500 samples
        // at 20 ms cover 10,000 ms, so with 12,000 ms elapsed the result is {2000, 12000}. A
        // negative first value means there are more samples than the period predicts.
        long fullTimeMs = lastSwitchTime > registeredAt ? SystemClock.elapsedRealtime() - lastSwitchTime :
                SystemClock.elapsedRealtime() - registeredAt;
        return new long[]{fullTimeMs - listWindow, fullTimeMs};
    }
}
