/*
 * Pairs a LocationInfo with an index and a label as one point on a snapped path. Timestamp changes
 * are written into the wrapped LocationInfo, so every holder of that object sees them.
 */
package com.velrifen.core.trips;

import com.velrifen.core.utils.ExcludeGenerated;
import com.google.gson.annotations.Expose;

import java.util.Date;

import app.support2.AppUtils;

@ExcludeGenerated
public class SnappedPoint {

    double extraC, extraD, extraE, extraF;

    @Expose
    protected LocationInfo coordinates;

    protected int index;

    protected String label;

    public SnappedPoint(){}

    /**
     * Requires coordinates to be set and overwrites both of its times.
     */
    public void setTimestamp(long new_ts){
        coordinates.time_original = new_ts;
        coordinates.time          = new_ts;
    }

    public SnappedPoint(LocationInfo coordinates) {
        this(coordinates, 0);
    }

    public SnappedPoint(LocationInfo coordinates, int index) {
        this.coordinates = coordinates;
        this.index = index;
    }

    /**
     * Changes the times of the passed object itself; index stays 0.
     */
    public SnappedPoint(LocationInfo coordinates, long timestamp) {
        this.coordinates = coordinates;
        this.coordinates.time_original = timestamp;
        this.coordinates.time = timestamp;
    }

    @Override
    public String toString() {
        return "point at "+ AppUtils.formatTime(new Date(this.coordinates.time));
    }
}
