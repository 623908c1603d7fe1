/*
 * Represents one location fix and moves it between Android Location objects, map coordinates, a
 * versioned binary stream and geofence id strings. Fixes built from a Location take their speed,
 * accuracies and clock-derived times from it. read and write use a single field order in which the
 * leading version byte decides which trailing fields are present. The static helpers keep lists of
 * fixes sorted by time, and mayLogLocationInfo decides whether coordinates appear in the text
 * output.
 */
package com.velrifen.core.trips;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import binary.BinaryEntry;
import com.velrifen.core.VelrifenSession;
import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;

import simulation.EventSimulatorTask;
import app.support2.AppState;
import app.support2.AppUtils;
import app.support2.SafeDataInputStream;
import app.support2.SafeDataOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LocationInfo implements BinaryEntry {
    /**
     * Created on the first toString call and then reused by every instance; toString resets its
     * time before each use.
     */
    private static Calendar calendar;
    public static final String TAG = "LocationInfo";

    /**
     * hasSpeed only tests against NO_SPEED, so a fix holding this value still counts as having a
     * speed.
     */
    public static final float CORRUPTED_SPEED = -2;

    public static final int NO_SPEED = -1;

    public static final int PROVIDER_NOT_DEFINED = -1;
    public static final int PROVIDER_DEFAULT = 0;
    public static final int PROVIDER_GEOFENCE = 2;
    public static final int PROVIDER_SNAP = 3;
    public static final int PROVIDER_GEOFENCE_TRIGGER = 4;
    public static final int PROVIDER_TIMER_TRIGGER = 5;
    public static final int PROVIDER_GEOFENCE_TRIGGER_SUSPECT = 6;
    public static final int PROVIDER_GEOFENCE_TRIGGER_RECORDING = 7;

    /**
     * read does not set this flag; getClone copies it.
     */
    public boolean wasReadFromDisk  = false;

    @Expose
    public double la;


    @Expose
    public double lo;

    @Expose
    public float accuracy;

    @Expose
    public double altitude;

    /**
     * Wall-clock milliseconds that the Location constructor derives from elapsedRealtimeNanos,
     * while time_original keeps the provider's own timestamp.
     */
    @Expose
    public long time;

    public long time_original;

    public boolean alreadyUsedForSofttripDecisionOnce;

    @Expose
    public String guid;

    @Deprecated
    public String tripid;

    public int type;

    /**
     * Starts at 101. isLowConfidence treats only 0 as low, so any other value passes isValid and
     * isGoodLocation.
     */
    @Expose
    private byte confidence = 101;

    public int getProvider() {
        return provider;
    }

    @Expose
    public int provider = PROVIDER_NOT_DEFINED;

    @Expose
    private boolean rejected = false;

    /**
     * Milliseconds between time and the moment setArrivalDelay ran; stays -1 until then.
     */
    public int arrivalDelay = -1;

    private long elapsedRealtimeNanos;


    private String geofenceId;

    private boolean speedKnown;

    private float speedAccuracy = -1;


    /**
     * Each version byte adds one trailing field to the binary record. read reads a field only when
     * the stored version is at least that field's flag, so older records stay readable.
     */
    private static final int BINARY_STRUCTURE_VERSION_2_REJECTED_FLAG = 0x43;

    private static final int BINARY_STRUCTURE_VERSION_3_CONFIDENCE_FLAG = 0x44;

    private static final int BINARY_STRUCTURE_VERSION_4_TIME_ORIGINAL_FLAG = 0x45;

    private static final int BINARY_STRUCTURE_VERSION_5_PROVIDER = 0x46;
    private static final int BINARY_STRUCTURE_VERSION_6_ARRIVAL_DELAY = 0x47;
    private static final int BINARY_STRUCTURE_VERSION_7_SPEED = 0x48;
    private static final int BINARY_STRUCTURE_VERSION_8_VERTICAL_ACCURACY = 0x49;
    private static final int BINARY_STRUCTURE_VERSION_9_SPEED_ACCURACY= 0x4a;

    /*
     * update when changing this class' binary format
     */
    @Expose
    public byte version = BINARY_STRUCTURE_VERSION_9_SPEED_ACCURACY;

    @Expose
    public float speed = -1;

    private float verticalAccuracy;
    public boolean isSimulatedLocation;

    /**
     * Writes the version byte, then every field in a fixed order that read mirrors. accuracy is
     * widened to a double to match what read expects.
     */
    @Override
    public void write(@NonNull SafeDataOutputStream dos) {
        try {
            dos.writeByte(version);
            dos.writeDouble(la);
            dos.writeDouble(lo);
            dos.writeDouble(altitude);
            dos.writeDouble(accuracy);
            dos.writeLong(time);
            dos.writeBoolean(rejected);
            dos.writeByte(confidence);
            dos.writeLong(time_original);
            dos.writeInt(provider);
            dos.writeInt(arrivalDelay);
            dos.writeFloat(speed);
            dos.writeFloat(verticalAccuracy);
            dos.writeFloat(speedAccuracy);
        } catch (Exception e) {
            // Failures are only logged, so a caller cannot tell that a record was cut short.
            LoggerManagerKt.log(e);
        }
    }


    /**
     * Needs the application context from AppState, because a speed without the hasSpeed flag is
     * reported through sendOneLog.
     */
    public LocationInfo(Location location)
    {
        la       = location.getLatitude();
        lo       = location.getLongitude();
        speedKnown = location.hasSpeed();

        // A positive speed is kept even when the Location does not set its speed flag, and
        // speedKnown is then forced true. A speed of 0 with no flag leaves speed at -1.
        if (location.getSpeed() > 0 || speedKnown) {
            this.speed = location.getSpeed();
            speedKnown = true;
        }

        // Simulated runs are exempt from this report.
        if (location.getSpeed() > 0 &&
                !location.hasSpeed() &&
                !EventSimulatorTask.isRunning()) {
            LoggerManagerKt.sendOneLog(AppState.instance.context, 279, "speed>0 but flag is false?");
        }

        accuracy = location.getAccuracy();
        altitude = location.getAltitude();

        // Kept apart from time so that the provider's timestamp survives the clock conversion
        // below.
        time_original  = location.getTime();

        String provider = location.getProvider();
        if (provider != null &&
            provider.equals("TripSimulatorTask")) {
            isSimulatedLocation =  true;
        }

        elapsedRealtimeNanos  = location.getElapsedRealtimeNanos();
        // time must be set before setArrivalDelay, because the delay is measured from it.
        this.time = AppUtils.elapsedToWallClock(elapsedRealtimeNanos);
        setArrivalDelay();

        // Vertical and speed accuracy are only read on Android 8.0 and above; on older versions
        // they keep 0 and -1.
        if (AppUtils.isAtLeastOreo())
        {
            verticalAccuracy = location.getVerticalAccuracyMeters();
            speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
        }
    }


    @Keep
    public LocationInfo(LatLng latLng){
        this.la = latLng.latitude;
        this.lo = latLng.longitude;
    }

    /**
     * The float inputs limit the precision of the coordinates; getLocationFromGeofenceId builds
     * its results through this constructor.
     */
    @Keep
    public LocationInfo(float iLatitude, float iLongitude){
        this.la = iLatitude;
        this.lo = iLongitude;
    }

    /**
     * time, time_original and accuracy are all 0.
     */
    public LocationInfo(final double iLatitude, final double iLongtude)
    {
        this(iLatitude,
             iLongtude,
             0,
             0);
    }

    public LocationInfo(double latitude, double longitude, long timestamp_ms, float accuracy_meters)
    {
        this.la=latitude;
        this.lo=longitude;
        this.time=timestamp_ms;
        this.time_original= timestamp_ms;
        this.accuracy =  accuracy_meters;
    }

    public LocationInfo() {
    }


    /**
     * Copies the stored and flag fields one by one. type, guid-independent state such as
     * geofenceId, isSimulatedLocation, alreadyUsedForSofttripDecisionOnce and tripid are not
     * copied and keep their defaults.
     */
    public LocationInfo getClone() {
        LocationInfo clone = new LocationInfo();

        clone.la               = this.la;
        clone.lo               = this.lo;
        clone.speed            = this.speed;
        clone.accuracy         = this.accuracy;
        clone.altitude         = this.altitude;
        clone.time             = this.time;
        clone.time_original    = this.time_original;
        clone.provider         = this.provider;
        clone.elapsedRealtimeNanos = this.elapsedRealtimeNanos;
        clone.rejected         = this.rejected;
        clone.confidence       = this.confidence;
        clone.version          = this.version;
        clone.guid             = this.guid;
        clone.arrivalDelay     = this.arrivalDelay;
        clone.wasReadFromDisk  = this.wasReadFromDisk;
        clone.speedKnown       = this.speedKnown;
        clone.verticalAccuracy = this.verticalAccuracy;
        clone.speedAccuracy    = this.speedAccuracy;

        return clone;
    }



    @Override
    public String toString()
    {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(time);

        String timeS = calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + calendar.get(Calendar.MINUTE) + ":"
                + calendar.get(Calendar.SECOND);

        // Coordinates are replaced by a placeholder unless mayLogLocationInfo allows them.
        return new StringBuilder().append(mayLogLocationInfo() ? la + ", " + lo : "hidden coordinate").append(", times: ")
                .append(time)
                .append(", delay: ").append(arrivalDelay)
                .append(", accu: "  ).append(accuracy )
                .append(", confid: " ).append(confidence)
                .append(", ").append(timeS)
                .append(", speed: " ).append(speed     )
                .append(", prov: " ).append(describeProvider())
                .append(", r: " ).append(isRejected())
                .append(", used: ").append(alreadyUsedForSofttripDecisionOnce)
                .append(", vaccu: ").append(speedAccuracy)
                .toString();
    }

    /**
     * Values 3, 5, 6 and 7 fall through to "not defined". 1 is the value that setProvider(true)
     * stores.
     */
    private String describeProvider() {
        switch (provider){
            case 0: return "default";
            case 1: return "gpsBackup";
            case 4: return "geofence trigger";
            case 2: return "geofence";
            default: return "not defined";
        }
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setElapsedRealTimeNanos(long tsNano){
        this.elapsedRealtimeNanos = tsNano;
    }


    /**
     * Reads in write's order and stops at the stored version. For example, a record with version
     * 0x45 yields rejected, confidence and time_original, while provider, arrivalDelay and speed
     * keep their -1 defaults. Stream errors are thrown to the caller; otherwise the result is
     * always true.
     */
    @Override
    public boolean read(@NonNull SafeDataInputStream dis) throws IOException {

        byte version = dis.readByte();

        this.version = version;

        this.la       = dis.readDouble();
        this.lo       = dis.readDouble();
        this.altitude = dis.readDouble();
        // Stored as a double and narrowed back to the float field.
        this.accuracy = (float)dis.readDouble();
        this.time     = dis.readLong();

        if (version >= BINARY_STRUCTURE_VERSION_2_REJECTED_FLAG){
            this.rejected = dis.readBoolean();
        }


        if (version >= BINARY_STRUCTURE_VERSION_3_CONFIDENCE_FLAG) {
            this.confidence=dis.readByte();
        }

        if (version >= BINARY_STRUCTURE_VERSION_4_TIME_ORIGINAL_FLAG){
            this.time_original = dis.readLong();
        }
        if (version >= BINARY_STRUCTURE_VERSION_5_PROVIDER){
            this.provider = dis.readInt();
        }
        if (version >= BINARY_STRUCTURE_VERSION_6_ARRIVAL_DELAY){
            this.arrivalDelay = dis.readInt();
        }

        if (version >= BINARY_STRUCTURE_VERSION_7_SPEED){
            this.speed = dis.readFloat();
        }

        if (version >= BINARY_STRUCTURE_VERSION_8_VERTICAL_ACCURACY){
            this.verticalAccuracy = dis.readFloat();
        }

        if (version >= BINARY_STRUCTURE_VERSION_9_SPEED_ACCURACY){
            this.speedAccuracy = dis.readFloat();
        }

        return true;
    }

    /**
     * Examples: la=0 with lo=0 is corrupted (the null-island point), and so is la=91. An infinite
     * accuracy or a negative time also marks the fix as corrupted.
     */
    public boolean isCorrupted() {
        return Double.isNaN(this.la) ||
                Double.isNaN(this.lo) ||
                Float.isInfinite(this.accuracy) ||
                this.time < 0
                || (la==0 && lo==0)
                || la < -90
                || la > 90
                || lo < -180
                || lo > 180;
    }



    @Keep
    public LatLng toLatLng(){
        return new LatLng(this.la, this.lo);
    }



    /*
     * Logger setters
     */

    public void setRejected(boolean v, int reason) {
        this.rejected = v;
    }

    /**
     * Only NO_SPEED means no speed, so CORRUPTED_SPEED (-2) returns true.
     */
    public boolean hasSpeed()
    {
        if (speed != NO_SPEED)
        {
            return true;
        }

        return false;
    }

    /**
     * Uses the current wall clock, so calling it long after creation gives a larger delay. The
     * cast to int wraps if the gap exceeds about 24 days.
     */
    public void setArrivalDelay(){
        arrivalDelay = (int) (System.currentTimeMillis() - time);
    }

    /**
     * A reference point gets provider 1, which has no named constant.
     */
    public void setProvider(boolean isReferencePoint){
        if (isReferencePoint){
            this.setProvider(1);
        }else{
            this.setProvider(PROVIDER_DEFAULT);
        }
    }

    public void setProvider(int p) {
        this.provider = p;
    }


    /**
     * Keeps the list newest-first by inserting before the first element with an older time. For
     * example, 20 inserted into [30,20,10] passes both 30 and the existing 20 and lands before 10,
     * giving [30,20,20new,10]. Equal times go after the existing ones.
     */
    public static void insertEntrySortedLastInTheBeggining(ArrayList<LocationInfo> list, LocationInfo entry) {
        int len = list.size();
        if (len == 0){
            list.add(entry);
        }else{
            for (int i = 0; i < len; i++){
                if (entry.time > list.get(i).time){
                    list.add(i, entry);
                    return;
                }
            }
            list.add(len, entry);
        }
    }






    /**
     * Keeps the list oldest-first. A null entry is only logged; on an empty list it is added as it
     * is.
     */
    public static void insertEntrySortedLastInTheEnd(ArrayList<LocationInfo> list, LocationInfo entry) {
        if(entry == null)
            LoggerManagerKt.sendOneLog(AppState.instance.context,"LocationInfo" ,"2. loction entry is null?");
        int len = list.size();
        if (len == 0){
            list.add(entry);
        }else{
            // A single trailing null is dropped before the comparison, so that reading its time
            // does not fail.
            if (list.get(len-1) == null) {
                LoggerManagerKt.sendOneLog(AppState.instance.context, "LocationInfo", "2. loc entry is null, removing...");
                list.remove(len - 1);
            }
            len = list.size();
            if (entry.time > list.get(len-1).time){
                list.add(entry);
            }else{
                // Scans backward for the first older element and inserts after it. For example, 25
                // into [10,20,30] lands at index 2, and 20 into [10,20,30] lands at index 1,
                // before the existing 20. If no element is older, the entry goes first.
                for (int i = len-2; i >= 0; i--){
                    if (entry.time > list.get(i).time){
                        list.add(i+1, entry);
                        return;
                    }
                }
                list.add(0, entry);
            }
        }
    }


    /**
     * Allows coordinates in logs in debug sessions or when the package name starts with
     * "com.velrifen".
     */
    public static boolean mayLogLocationInfo() {
        VelrifenSession velrifenSession = VelrifenSession.getInstance();
        return velrifenSession.isInDebug() || (velrifenSession.getPackageName() != null && velrifenSession.getPackageName().startsWith("com.velrifen"));
    }

    /**
     * Gets the distance to the given location.
     * @param locationInfo: Location to use.
     * @return Distance between the two locations.
     */
    @Keep
    public double getDistanceTo(LocationInfo locationInfo){
        // The haversine helper's result multiplied by 1000.
        double haversineTo = AppUtils.haversineDistance(this, locationInfo);
        return haversineTo*1000.0;
    }

    public LocationInfo setComingFromGeofence(){
        provider  = LocationInfo.PROVIDER_GEOFENCE;
        return this;
    }

    public void setGeofenceId(String id){
        this.geofenceId = id;
    }

    /**
     * Without a stored id, or when newlyCreated is set, the id is "la/lo", which
     * getLocationFromGeofenceId parses back.
     */
    public String getGeofenceId(boolean newlyCreated){
        if (this.geofenceId == null || newlyCreated) {
            return this.la + "/" + this.lo;
        }else {
            return geofenceId;
        }
    }

    /**
     * Expects exactly two "/"-separated parts that parse as floats, so precision beyond float is
     * lost. Example: "48.1/11.5" gives a fix at 48.1f, 11.5f. Any other shape is logged and gives
     * null.
     */
    public static LocationInfo getLocationFromGeofenceId(Context appctx,String geofenceId){
        String locStr[] = geofenceId.split("/");
        if (locStr.length != 2) {
            LoggerManagerKt.sendOneLog(appctx, 76,"1. weird geofenceId "+geofenceId);
            return null;
        }
        try {
            float la = Float.valueOf(locStr[0]);
            float lo = Float.valueOf(locStr[1]);
            return new LocationInfo(la, lo);
        }catch(Exception e){
            LoggerManagerKt.log(e);
            LoggerManagerKt.sendOneLog(appctx, 76,"2. weird geofenceId "+geofenceId);
            return null;
        }
    }


    public boolean isValid() {
        return !isRejected() && !isLowConfidence();
    }


    public boolean isGeofenceTrigger()
    {
        return provider == PROVIDER_GEOFENCE_TRIGGER ||
                provider == PROVIDER_GEOFENCE_TRIGGER_SUSPECT ||
                provider == PROVIDER_GEOFENCE_TRIGGER_RECORDING;
    }

    public boolean isLowConfidence() {
        return confidence == 0;
    }

    /**
     * Any fix with a speed passes, whatever its accuracy; hasGreatAccuracy checks only the 80
     * limit.
     */
    public boolean hasGoodAccuracy() {
        return this.accuracy <= 80 || this.hasSpeed();
    }

    public boolean hasGreatAccuracy(){
        return this.accuracy <= 80;
    }

    /**
     * Treats a fix as GPS if it has a speed, or if it has a nonzero altitude with accuracy under
     * 100.
     */
    public boolean isFromGps() {
        return hasSpeed() || (altitude != 0 && accuracy < 100);
    }

    public boolean isGoodLocation() {
        return !isLowConfidence() && hasGoodAccuracy();
    }

    /**
     * Narrowed to a byte, so values outside -128..127 wrap; for example, 200 is stored as -56.
     */
    public void setConfidence(int i) {
        this.confidence=(byte) i;
    }

    public int getConfidence() {
        return this.confidence;
    }

    /**
     * Compares coordinates only, using the approximate double equality in AppUtils.
     */
    @Keep
    public boolean isEqualTo(LocationInfo b){
        return AppUtils.approxEqualsDouble(this.la, b.la) && AppUtils.approxEqualsDouble(this.lo, b.lo);
    }

    /**
     * Short description of the location, empty when coordinates may not be logged.
     * @return A string representing the location.
     */
    public String toSimpleString() {
        // Shows coordinates, accuracy, confidence and the date of time; returns an empty string
        // when logging is not allowed.
        if (mayLogLocationInfo()){
            return la + ", " + lo + ", a" + accuracy  + ", c"+confidence+", " + new Date(time);
        } else {
            return "";
        }

    }


}
