/*
 * Flushes a batch of buffered accelerometer samples into a trip and then decides whether the trip
 * keeps collecting. A first pass, skipped for an empty buffer, updates per-state counters, writes
 * the samples for states -1, 1 and 3, and unregisters a state-3 trip still flushing long after its
 * end. A second pass always runs: it adds paused time from the timestamp array and calls
 * checkAccelCollection to continue or stop. Metadata is written for every state except -2.
 */
package app.sensing;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.objects.TimingStats;
import com.velrifen.core.trips.SoftTripType;
import com.velrifen.core.trips.TripType;

import tasks.TripTask;
import activity.AndroidSensorsManager;
import activity.LocationTracker;
import buffer.AccelBuffer;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;

public final class TripFlushTask extends TripTask {

    public final AndroidSensorsManager mSensors;
    public final AccelBuffer mBuf;
    public final long[] mTs;

    public TripFlushTask(AndroidSensorsManager mine, AccelBuffer buf, long[] ts) {
        super();
        this.mSensors = mine;
        this.mBuf = buf;
        this.mTs = ts;
    }

    @Override
    public void process(TripType trip) {

        AndroidSensorsManager mine = mSensors;

        // is the buffer empty?
        if (mBuf.size() == 0) {
            LoggerManagerKt.log(mine.context, mine.getLogTag(), "Size was null, dont flush");
        } else {

            boolean skip = false;
            switch (trip.state) {

                case -1:
                case 1:

                    // if is first time
                    if (trip.accelTimeCounter == null) {
                        // The counter is boxed and starts null, so it is set to zero before the
                        // first addition.
                        trip.accelTimeCounter = 0;
                    }

                    trip.accelTimeCounter += mBuf.size();
                    trip.lastActivityTs = System.currentTimeMillis();
                    trip.accelSyncTs = Long.MAX_VALUE;
                    break;

                case 3:
                    trip.sensorsPointCountProcessed += mBuf.size();
                    break;

                default:
                    LoggerManagerKt.log(mine.context, mine.getLogTag(), "trying to flush accel to not suspect trip, returning...");
                    skip = true;
                    break;
            }

            // only trips in a state that accepts accel get the buffer written
            if (!skip) {
                // The index 3 and 4 marks bracket the sample write in the manager's shared timing
                // stats.
                TimingStats timings = mine.flushTask;
                timings.markIndex(3);

                try {
                    trip.writeAccelList((ArrayList) mBuf.samples, false);

                } catch (ConcurrentModificationException cme) {
                    LoggerManagerKt.log(cme);
                    LoggerManagerKt.sendOneLog(mine.context, 214, "concurrency exception");
                }

                timings.markIndex(4);

                // is processed?
                if (trip.state == 3) {
                    // still flushing long after the trip ended
                    if (System.currentTimeMillis() - trip.tsEnd > SoftTripType.staleTripThresholdMs + 300000) {
                        SoftTripType.callYodaToDeactivateSensors(mine.context, 62, null);
                        mine.unregisterTrip(trip);
                        LoggerManagerKt.log(mine.context, mine.getLogTag(), trip.toString() , "red");
                        LoggerManagerKt.log(mine.context, "AndroidSensorsManager", "still reading accel after trip was overdue?! mLastArOrLocation: " +  new Date(trip.maxLocationTs)
                                        + ", mLastActivityTs: " + new Date(trip.lastActivityTs));
                    }
                }
            }
        }

        boolean stopCollection = false;
        int v = trip.state;
        switch (v) {
            case -1:
                if (trip.mDuration_theoreticalSensorsInSuspect == null) {
                    trip.mDuration_theoreticalSensorsInSuspect = 0;
                }

                // Only this state adds mTs[1] to the theoretical sensor time, truncated to int.
                trip.mDuration_theoreticalSensorsInSuspect += (int) this.mTs[1];

                AndroidSensorsManager.addPausedDuration(mine, trip, this.mTs);
                // Collection continues while location isn't ready or the wakelock has been held
                // under 300000 ms; example: with location ready and 400000 ms held, collection
                // stops.
                if (!LocationTracker.isLocationReady(mine.context) || (trip.getWakelockDuration(false) < 300000)) {
                    trip.checkAccelCollection(false, this.mTs, false, mine.maxCallbackMs, mine.maxCallbackUptimeMs, false);
                } else {
                    stopCollection = true;
                }
                break;

            case 1:
                AndroidSensorsManager.addPausedDuration(mine, trip, this.mTs);
                trip.checkAccelCollection(false, this.mTs, false, mine.maxCallbackMs, mine.maxCallbackUptimeMs, false);
                break;

            case 3:
                // Paused time counts only when now minus mTs[1] falls before the trip end;
                // example: tsEnd 10000, now 12000 and mTs[1] 5000 give 7000, so it counts.
                if (System.currentTimeMillis() - this.mTs[1] < trip.tsEnd) {
                    AndroidSensorsManager.addPausedDuration(mine, trip, this.mTs);

                    LoggerManagerKt.log(mine.context, mine.getLogTag(), "incrementing sensorsPaused on processed");
                }

                // A wakelock still held more than 10 s after the trip end is reported.
                if ((System.currentTimeMillis() - trip.tsEnd > 10000L) && (TripType.isWakelockHeld())) {
                    LoggerManagerKt.sendOneLog(mine.context, 22, "2. trip is processed but wakelock is still being held?");
                }
                stopCollection = true;
                break;

            default:
                stopCollection = true;
                break;
        }

        // Each path that sets the flag stops collection by passing true as the first argument;
        // states -1 and 1 that keep collecting have already called it with false.
        if (stopCollection) {
            trip.checkAccelCollection(true, this.mTs, false, mine.maxCallbackMs, mine.maxCallbackUptimeMs, false);
        }

        if (trip.state != -2) {
            trip.writeMetadataAndBroadcast(false);
        }
    }
}
