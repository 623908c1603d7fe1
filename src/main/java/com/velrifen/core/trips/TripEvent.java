/*
 * Records one trip event, such as a brake, an acceleration, a screen change or a walk, as a type,
 * a value, start and end times, and an optional property. It also groups types for display and
 * interpolates map positions at the event's times between two fixes.
 */
package com.velrifen.core.trips;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;

import java.util.Date;

import app.support2.AppUtils;

public class TripEvent {
    public static final String TAG = "TripEvent";

    public static final int TYPE_BRAKE = 2;
    public static final int TYPE_ACCELERATION = 1;
    public static final int TYPE_PHONE_UNLOCKED = 3;
    public static final int TYPE_SCREEN_OFF = 4;

    /**
     * Aggressive driving result
     */
    public static final int TYPE_PROCESSED_AGGRESSIVE = 6;

    /**
     * Distraction result
     */
    public static final int TYPE_PROCESSED_DISTRACTION = 7;
    public static final int TYPE_ONFOOT_NOT_CONFIRMED = 8;

    public static final int TYPE_ONFOOT_CONFIRMED = 9;

    public static final int TYPE_ERROR = 0;
    public static final int TYPE_DEAD_APP = 5;

    public static final int PROPERTY_LOCKED_BY_TIMEOUT = 0;
    public static final int PROPERTY_LOCKED_BY_USER = 1;
    public static final int PROPERTY_MISSED_SCREEN_OFF_EVENT= 2;

    /**
     * -1 is also used as an end time for open screen events and as the absent marker for
     * properties.
     */
    public static final int DEFAULT = -1;

    @Expose
    protected float value;
    @Expose
    protected int type;

    public int walkingCounter;

    @Expose
    protected long mTs_start;

    @Expose
    protected long timeStamp;

    /**
     * May be null; toString then prints "null".
     */
    @Expose
    protected Integer eventProperty;

    public boolean drawStart = false;
    public boolean drawEnd = false;

    public LatLng coordinatesStart;
    public LatLng coordinatesEnd;

    public TripEvent(int type) {
        // Start, end and value are all 0.
        this(type, 0, 0, 0);
    }

    /**
     * Creates a new trip event.
     *
     * @param type        Type of the event to be registered.
     * @param value       Value of the event.
     * @param ts_start timestamp
     * @param timeStamp  timestamp
     */
    public TripEvent(int type, long ts_start, final long timeStamp, final float value) {
        this(type, ts_start,     timeStamp,   value, null);
    }

    public TripEvent(int type,
                     long ts_start,
                     final long timeStamp,
                     final float value, Integer defaultValue) {
        this.type = type;
        this.timeStamp = timeStamp;
        // Goes through setValue, so the stored value is truncated and logged even during
        // construction.
        this.setValue(value);
        this.mTs_start = ts_start;
        this.eventProperty = defaultValue;
    }

    public boolean isBrakeAccelEvent(){
        // Processed aggressive events count together with raw brakes and accelerations.
        return isBrakeAccelType(this.type);
    }

    private boolean isBrakeAccelType(int type1) {
        return  type1 ==  TripEvent.TYPE_BRAKE ||
                type1 == TripEvent.TYPE_ACCELERATION ||
                type1 == TripEvent.TYPE_PROCESSED_AGGRESSIVE;
    }

    public boolean isDistractionEvent(){
        return type == TripEvent.TYPE_PROCESSED_DISTRACTION;
    }

    public boolean isScreenOnOffEvent(){
        return this.type == TYPE_SCREEN_OFF || this.type == TYPE_PHONE_UNLOCKED ||  this.type == TYPE_DEAD_APP;
    }

    public static String getTypeInString(int type) {
        switch (type) {
            case TYPE_BRAKE:
                return "brake";
            case TYPE_ACCELERATION:
                return "accel";
            case TYPE_PROCESSED_AGGRESSIVE:
                return "aggressive";
            case TYPE_PROCESSED_DISTRACTION:
                return "distractions";
            case TYPE_PHONE_UNLOCKED:
                return "TYPE_PHONE_UNLOCKED";
            case TYPE_SCREEN_OFF:
                return "TYPE_SCREEN_OFF";
            case TYPE_ONFOOT_CONFIRMED:
                return "walkEvent";
            case TYPE_ONFOOT_NOT_CONFIRMED:
                return "unconfirmedWalkEvent";
            case TYPE_DEAD_APP:
                return "TYPE_DEAD_APP";
            default:
                // Types without a label, including TYPE_ERROR, print as their number, for example
                // "0".
                return type+"";
        }
    }



    @Override
    public String toString() {

        return getTypeInString(type) + " from "
                + AppUtils.formatTime(new Date(this.mTs_start))
                + " to " + AppUtils.formatTime(new Date(this.timeStamp))

                + ", prop: " +eventProperty
                + ", " + this.mTs_start + ", " + this.timeStamp
        + ", walkingCounter: "+walkingCounter

        + ", hash: " + this.hashCode();
    }

    /**
     * Returns the start time of the event.
     *
     * @return Event's start time.
     */
    public long getStartTimestamp() {
        return this.mTs_start;
    }

    /**
     * Returns the end time of the event.
     *
     * @return Event's end time.
     */
    public long getEndingTimestamp() {
        return this.timeStamp;
    }

    /**
     * Returns the type of event.
     *
     * @return Event type.
     */
    public int getType() {
        return this.type;
    }

    /**
     * Returns the value of the event.
     *
     * @return The event's value.
     */
    public float getValue() {
        return this.value;
    }

    /**
     * Sets the type for the event.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets the value of the event, truncated to four decimal places.
     */
    public void setValue(final float value) {
        // Truncates toward zero to four decimal places. For example, 1.23456789 becomes
        // 12345.6789, then 12345, then 1.2345, and -1.23456 becomes -1.2345. Values above about
        // 214748 overflow the int cast.
        this.value = (float) (((int) (Math.pow(10, 4) * value)) / Math.pow(10, 4));
        LoggerManagerKt.log(TAG, "truncated event value, " + value + " vs " + this.value);
    }

    public boolean isProcessedEvent() {
        return type == TYPE_PROCESSED_AGGRESSIVE
                || type==TYPE_PROCESSED_DISTRACTION;
    }

    public void setEventProperty(Integer p){
        this.eventProperty = p;
    }

    public Integer getEventProperty(){return this.eventProperty;}

    /**
     * -1 is stored as null, and any other value is boxed as it is.
     */
    public void setPropertyFromBinary(int i) {
        if (i == -1){
            this.setEventProperty(null);
        }else{
            this.setEventProperty(i);
        }
    }

    public void setEndTimestamp(long endTS) {
        this.timeStamp = endTS;
    }

    public boolean isScreenEventComplete() {
        // An end time of -1 marks a screen event that is still open.
        return this.timeStamp != -1;
    }

    public boolean shouldShowEventToUser() {
        return isBrakeAccelEvent() || this.type == TYPE_PROCESSED_DISTRACTION;
    }

    public LocationInfo interpolateStart(LocationInfo locPlus1, LocationInfo location) {
        return interpolateAtTimestamp(locPlus1, location, this.getStartTimestamp());
    }

    public LocationInfo interpolateEnd(LocationInfo locPlus1, LocationInfo location) {
        return interpolateAtTimestamp(locPlus1, location, this.getEndingTimestamp());
    }

    /**
     * Linear interpolation between two fixes by time. Example: location at time 1000 with la 10
     * and plusOne at time 2000 with la 12; for a time of 1500, elapsed is 500 and the latitude is
     * 10 + 2/1000*500 = 11. Times outside the span extrapolate. With equal times, the same
     * location object is returned. The new fix has time and accuracy 0.
     */
    private LocationInfo interpolateAtTimestamp(LocationInfo plusOne, LocationInfo location, long diff) {
        long span = plusOne.time - location.time;
        if (span == 0){
            return location; //should not occur, but possible
        }
        double elapsed = diff - location.time;
        double deltaLat = (plusOne.la-location.la)/span*elapsed;
        double deltaLon = (plusOne.lo-location.lo)/span*elapsed;
        return new LocationInfo(deltaLat+location.la, deltaLon+location.lo);
    }


    public void setStartTimestamp(long start) {
        this.mTs_start = start;
    }


    public void setWalkingCounter(int walkingCounter) {
       this.walkingCounter = walkingCounter;
    }

    public void increaseWalkingCounter() {
        // Increments the counter that toString reports; it has no upper bound.
        this.walkingCounter++;
    }
}
