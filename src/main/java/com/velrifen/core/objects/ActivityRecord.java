/*
 * Stores one activity-recognition sample as the confidence for each of eight activity types,
 * together with the underlying ActivityRecognitionResult, and persists it through the BinaryEntry
 * read and write methods. A record is built either from a live result, whose confidences are
 * copied into fields, or by read, which rebuilds a result from the stored fields. getConfidence
 * answers the eight stored types from the fields and asks the result for any other type. The time
 * accessors, toString and write dereference result, so they need a record built from a result or
 * already filled by read.
 */
package com.velrifen.core.objects;

import androidx.annotation.NonNull;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import binary.BinaryEntry;
import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

public class ActivityRecord implements BinaryEntry {
    /**
     * Stays false unless a caller sets it; read and write carry it right after the version number.
     */
    public boolean valid;
    /** Set once the record was written to the trip's activity file (SoftTripType.writePastData). */
    public transient boolean written;
    /**
     * Each confidence holds -1 until filled; both the result constructor and read overwrite all
     * eight.
     */
    private int inVehicleConfidence;
    private int onBicycleConfidence;
    private int onFootConfidence;
    private int runningConfidence;
    private int stillConfidence;
    private int tiltingConfidence;
    private int unknownConfidence;
    private int walkingConfidence;

    /**
     * Null after the no-argument constructor; set by the result constructor and by read.
     */
    private ActivityRecognitionResult result;

    public ActivityRecord() {
        valid = false;

        inVehicleConfidence = -1;
        onBicycleConfidence = -1;
        onFootConfidence = -1;
        runningConfidence = -1;
        stillConfidence = -1;
        tiltingConfidence = -1;
        unknownConfidence = -1;
        walkingConfidence = -1;

    }


    /**
     * Requires result; for a record loaded by read, this returns the elapsed-realtime value fixed
     * when the result was rebuilt there.
     */
    public long getElapsedRealtime() {
        return result.getElapsedRealtimeMillis();
    }

    /**
     * Types outside the eight listed cases fall through to result. On a record from the
     * no-argument constructor, the listed types return -1, while any other type dereferences a
     * null result.
     */
    public int getConfidence(int detectedType) {

        switch (detectedType) {

            case DetectedActivity.IN_VEHICLE: {
                return inVehicleConfidence;
            }
            case DetectedActivity.ON_BICYCLE: {
                return onBicycleConfidence;
            }

            case DetectedActivity.ON_FOOT: {
                return onFootConfidence;
            }
            case DetectedActivity.STILL: {
                return stillConfidence;
            }
            case DetectedActivity.TILTING: {
                return tiltingConfidence;
            }
            case DetectedActivity.UNKNOWN: {
                return unknownConfidence;
            }
            case DetectedActivity.WALKING: {
                return walkingConfidence;
            }

            case DetectedActivity.RUNNING: {
                return runningConfidence;
            }
        }
        return result.getActivityConfidence(detectedType);
    }

    /**
     * Rebuilds from the other record's result, so its valid and written flags are not copied and
     * valid starts false; other.result must be set.
     */
    public ActivityRecord(ActivityRecord other) {
        this(other.result);
    }

    /**
     * Caches all eight confidences up front so getConfidence can answer them without calling into
     * the result.
     */
    public ActivityRecord(ActivityRecognitionResult otherActivity) {
        this.result = otherActivity;
        inVehicleConfidence = otherActivity.getActivityConfidence(DetectedActivity.IN_VEHICLE);
        onBicycleConfidence = result.getActivityConfidence(DetectedActivity.ON_BICYCLE);
        onFootConfidence = result.getActivityConfidence(DetectedActivity.ON_FOOT);
        runningConfidence = result.getActivityConfidence(DetectedActivity.RUNNING);
        stillConfidence = result.getActivityConfidence(DetectedActivity.STILL);
        tiltingConfidence = result.getActivityConfidence(DetectedActivity.TILTING);
        unknownConfidence = result.getActivityConfidence(DetectedActivity.UNKNOWN);
        walkingConfidence = result.getActivityConfidence(DetectedActivity.WALKING);

    }

    /**
     * Sample time in epoch milliseconds taken from result; write persists exactly this value.
     */
    public long getTime() {
        return result.getTime();
    }

    /**
     * Field order must match write exactly: version int, valid, time, then the eight confidences
     * from in-vehicle to walking. Any mismatch shifts every later value.
     */
    @Override
    public boolean read(@NonNull SafeDataInputStream safeDataInputStream) throws IOException {
        // format version, not used when reading
        safeDataInputStream.readInt();
        valid = safeDataInputStream.readBoolean();
        long time = safeDataInputStream.readLong();
        inVehicleConfidence = safeDataInputStream.readInt();
        onBicycleConfidence = safeDataInputStream.readInt();
        onFootConfidence = safeDataInputStream.readInt();
        runningConfidence = safeDataInputStream.readInt();
        stillConfidence = safeDataInputStream.readInt();
        tiltingConfidence = safeDataInputStream.readInt();
        unknownConfidence = safeDataInputStream.readInt();
        walkingConfidence = safeDataInputStream.readInt();

        // Rebuilds a result from the stored values so that getTime, toString and confidence
        // lookups for other types work on a loaded record.
        ArrayList<DetectedActivity> probableActivities = new ArrayList<>();
        probableActivities.add(new DetectedActivity(DetectedActivity.IN_VEHICLE, inVehicleConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.ON_BICYCLE, onBicycleConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.ON_FOOT, onFootConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.RUNNING, runningConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.STILL, stillConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.TILTING, tiltingConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.UNKNOWN, unknownConfidence));
        probableActivities.add(new DetectedActivity(DetectedActivity.WALKING, walkingConfidence));
        // The elapsed-realtime argument is fixed at 1, so getElapsedRealtime returns 1 for every
        // record loaded this way. read always reports success, and stream errors surface as
        // IOException.
        result = new ActivityRecognitionResult(probableActivities, time, 1);
        return true;
    }


    @Override
    public String toString() {
        // Formats the result's time as a Date, followed by the result's own text; needs result to
        // be set.
        return new Date(result.getTime()) + ", " + result.toString();
    }

    /**
     * Writes the layout that read expects. Any failure, including a null result, is caught, logged
     * and reported with code 111 rather than thrown, so write returns normally even if only part
     * of the record reached the stream.
     */
    @Override
    public void write(@NonNull SafeDataOutputStream safeDataOutputStream) {
        // Written first so a reader can identify the layout; read skips it.
        final int currentVersion = 2;
        try {
            safeDataOutputStream.writeInt(currentVersion);
            safeDataOutputStream.writeBoolean(valid);
            safeDataOutputStream.writeLong(result.getTime());
            safeDataOutputStream.writeInt(inVehicleConfidence);
            safeDataOutputStream.writeInt(onBicycleConfidence);
            safeDataOutputStream.writeInt(onFootConfidence);
            safeDataOutputStream.writeInt(runningConfidence);
            safeDataOutputStream.writeInt(stillConfidence);
            safeDataOutputStream.writeInt(tiltingConfidence);
            safeDataOutputStream.writeInt(unknownConfidence);
            safeDataOutputStream.writeInt(walkingConfidence);

        } catch (Exception e) {
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(111, "Exception writing activity recognition");
        }

    }

}
