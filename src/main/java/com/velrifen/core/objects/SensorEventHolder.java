/*
 * Holds one sensor or audio-routing record and reads and writes it as a versioned binary entry.
 * Live values arrive through updateAccel, updateRotation, setQuaternion or fromRotationVector;
 * create builds type 5 routing records; and copyFrom takes quaternion data from another holder.
 * entryType decides the payload: types 1, 2 and 6 put a quaternion block before the acceleration
 * block that type 0 also uses, types 4 and 5 hold a timestamp and three routing ints, and type 3
 * holds only a timestamp. read must consume exactly what write produced for the same type, so the
 * two switches have to change together.
 */
package com.velrifen.core.objects;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.gson.annotations.Expose;

import java.io.IOException;
import java.util.Date;

import app.support2.AppUtils;
import app.support2.BuildFlags;
import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

public class SensorEventHolder extends BinaryFileStore {
    /**
     * Written as the first int of every record; read stores it in version but never branches on
     * it.
     */
    private static final int STORE_VERSION = 13;

    @Expose
    public int accel_accuracy;

    /**
     * These routing values are written only for entry types 4 and 5.
     */
    public int routeInput;
    public int routeOutput;
    public int routeAudio;

    private int version;
    private float valueX;
    private float valueY;
    private float valueZ;
    private int accuracy;
    private long timestampNanos;
    private float[] quaternion;
    private long timeMillis;
    /**
     * Stays -2 until a quaternion source sets an accuracy.
     */
    private int quaternionAccuracy = -2;

    @Expose
    public float accel_valuesX;
    @Expose
    public float accel_valuesY;
    @Expose
    public float accel_valuesZ;
    /**
     * Selects the binary layout; write accepts only 0 to 6.
     */
    public int entryType = 0;
    private boolean accelReady = false;
    private boolean sensorReady = false;
    private boolean copied = false;

    /**
     * Epoch milliseconds used by types 3, 4 and 5; by default create fills it from
     * System.currentTimeMillis.
     */
    public long timestamp;

    private int sourceIndex = -1;
    @Expose
    public long accel_ts;

    public static SensorEventHolder create(int inputRoute, int outputRoute, int audioRout) {
        return create(inputRoute, outputRoute, audioRout, System.currentTimeMillis());
    }

    public static SensorEventHolder create(int inputRoute, int outputRoute, int audioRout, long timeStamp) {

        SensorEventHolder sensorEventHolder = new SensorEventHolder();
        // Type 5 makes write emit the timestamp, then the input, output and audio routes, in that
        // order.
        sensorEventHolder.entryType = 5;
        sensorEventHolder.timestamp = timeStamp;
        sensorEventHolder.routeInput = inputRoute;
        sensorEventHolder.routeOutput = outputRoute;
        sensorEventHolder.routeAudio = audioRout;
        LoggerManagerKt.log("SensorEventHolder", "audioRouting " + audioRout);
        return sensorEventHolder;
    }


    public void updateRotation(SensorEvent event) {

        this.valueX = event.values[0];
        this.valueY = event.values[1];
        this.valueZ = event.values[2];
        this.timestampNanos = event.timestamp + System.nanoTime();
        this.accuracy = event.accuracy;
        // isReady reports only this flag, so accelerometer or quaternion updates on their own
        // leave the holder not ready.
        sensorReady = true;
    }

    public SensorEventHolder setQuaternion(float[] quaternion, long timestampNanos, int accuracy) {
        // Keeps the caller's array rather than a copy, so later changes to that array show up in
        // the written record.
        this.timeMillis = AppUtils.elapsedToWallClock(timestampNanos);
        this.quaternion = quaternion;
        quaternionAccuracy = accuracy;
        return this;
    }

    @Override
    public String toString() {
        if (BuildFlags.release)
            return null;
        String rotationMatrixString = "";
        if (quaternion != null) {
            // Prints element 0 as the real part, which matches the order that
            // SensorManager.getQuaternionFromVector fills in fromRotationVector.
            rotationMatrixString = new StringBuilder().append(quaternion[0]).append(" + ").append(quaternion[1]).append("i + ")
                            .append(quaternion[2]).append("j + ")
                    .append(quaternion[3]).append("k").toString();
        }
        return this.accel_ts + " " + this.timeMillis + ", id: " + entryType + ", " + rotationMatrixString + ", " + new Date(timestamp);
    }

    @Override
    public boolean read(@NonNull SafeDataInputStream safeDataInputStream) throws IOException {
        // Field order per type mirrors write; a type 1 record is version, type, four quaternion
        // floats, an accuracy int, a time long, then three acceleration floats, an accuracy int
        // and a timestamp long.
        this.version = safeDataInputStream.readInt();
        this.entryType = safeDataInputStream.readInt();
        // entry types 1, 2 and 6 carry a quaternion before the acceleration values
        switch (entryType) {
            case 1:
            case 2:
            case 6:
                quaternion = new float[4];
                quaternion[0] = safeDataInputStream.readFloat();
                quaternion[1] = safeDataInputStream.readFloat();
                quaternion[2] = safeDataInputStream.readFloat();
                quaternion[3] = safeDataInputStream.readFloat();
                quaternionAccuracy = safeDataInputStream.readInt();
                this.timeMillis = safeDataInputStream.readLong();
                // fall through
            case 0:
                this.accel_valuesX = safeDataInputStream.readFloat();
                this.accel_valuesY = safeDataInputStream.readFloat();
                this.accel_valuesZ = safeDataInputStream.readFloat();
                this.accel_accuracy = safeDataInputStream.readInt();
                this.accel_ts = safeDataInputStream.readLong();
                break;
            case 4:
            case 5:
                timestamp = safeDataInputStream.readLong();
                this.routeInput = safeDataInputStream.readInt();
                this.routeOutput = safeDataInputStream.readInt();
                this.routeAudio = safeDataInputStream.readInt();
                break;
            case 3:
                timestamp = safeDataInputStream.readLong();
                break;
        }


        // An unknown entryType reads no payload and still returns true, which leaves the stream at
        // the start of whatever follows.
        return true;
    }

    @Override
    public void write(@NonNull SafeDataOutputStream safeDataOutputStream) {
        try {
            if (entryType < 0 || entryType > 6)
                throw new RuntimeException("entryType not implemented");
            if ((entryType == 1 || entryType == 2 || entryType == 6) && quaternion == null)
                throw new IllegalStateException("quaternion not set");
            // Every record starts with the current STORE_VERSION, even one that was read from a
            // record of another version.
            safeDataOutputStream.writeInt(STORE_VERSION);
            safeDataOutputStream.writeInt(entryType);
            switch (entryType) {
                case 1:
                case 2:
                case 6:
                    // For types 1, 2 and 6 quaternion must be set. If it is null, nothing is
                    // written and the exception is only logged.
                    safeDataOutputStream.writeFloat(quaternion[0]);
                    safeDataOutputStream.writeFloat(quaternion[1]);
                    safeDataOutputStream.writeFloat(quaternion[2]);
                    safeDataOutputStream.writeFloat(quaternion[3]);
                    safeDataOutputStream.writeInt(quaternionAccuracy);
                    safeDataOutputStream.writeLong(timeMillis);
                    // fall through
                case 0:
                    safeDataOutputStream.writeFloat(this.accel_valuesX);
                    safeDataOutputStream.writeFloat(this.accel_valuesY);
                    safeDataOutputStream.writeFloat(this.accel_valuesZ);
                    safeDataOutputStream.writeInt(accel_accuracy);
                    safeDataOutputStream.writeLong(accel_ts);
                    break;
                case 3:
                    safeDataOutputStream.writeLong(timestamp);
                    break;
                case 4:
                case 5:
                    safeDataOutputStream.writeLong(this.timestamp);
                    safeDataOutputStream.writeInt(routeInput);
                    safeDataOutputStream.writeInt(routeOutput);
                    safeDataOutputStream.writeInt(routeAudio);
                    break;
                // Unknown types are rejected before the header ints are written.
                default:
                    throw new RuntimeException("entryType not implemented");
            }
        } catch (Exception exception) {
            LoggerManagerKt.log(exception);
            LoggerManagerKt.sendOneLog(90, "crash writing hard accel");
        }
    }


    public void copyFrom(SensorEventHolder sensorEventHolder, int index, int sourceId) {
        // Copies only quaternion data and marks the holder as copied; the array is shared with the
        // source, and entryType takes sourceId, which then selects the layout write uses.
        this.quaternionAccuracy = sensorEventHolder.quaternionAccuracy;
        this.timeMillis = sensorEventHolder.timeMillis;
        this.quaternion = sensorEventHolder.quaternion;
        this.copied = true;
        this.sourceIndex = index;
        this.entryType = sourceId;
    }


    public boolean isReady() {
        return sensorReady;
    }

    public SensorEventHolder fromRotationVector(SensorEvent event) {
        quaternionAccuracy = event.accuracy;
        this.timeMillis = AppUtils.elapsedToWallClock(event.timestamp);
        quaternion = new float[4];
        // Fills a new four-element array, so holders that shared the previous array through
        // copyFrom stay unchanged.
        SensorManager.getQuaternionFromVector(quaternion, event.values);
        return this;
    }

    public void updateAccel(SensorEvent event) {
        this.accel_valuesX = event.values[0];
        this.accel_valuesY = event.values[1];
        this.accel_valuesZ = event.values[2];
        // accel_ts is the long written last in the acceleration block.
        this.accel_ts = AppUtils.elapsedToWallClock(event.timestamp);
        this.accel_accuracy = event.accuracy;
        this.accelReady = true;
    }
}
