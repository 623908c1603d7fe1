/*
 * Holds the outcome of snapping points to roads: a result code, a quality value and the snapped
 * points. createArray flattens the points into an array of their LocationInfo objects, which are
 * the same objects, not copies.
 */
package com.velrifen.core.trips;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RoadSnapResult{
    public int result;
    protected float snapQuality;

    public LocationInfo [] snappedArray;
    protected List<SnappedPoint> snappedPoints;

    public RoadSnapResult(List<SnappedPoint> list, int success0NotUsed_otherValuesTests_removeThis) {
        // Quality defaults to 1.
        this(list, 1f, success0NotUsed_otherValuesTests_removeThis);
    }

    public RoadSnapResult(List<SnappedPoint> list, float snapQuality, int success) {
        this.snappedPoints = list;
        this.snapQuality = snapQuality;
        this.result = success;
    }

    public void createArray() {
        // With no list, snappedArray keeps its previous value.
        if (this.snappedPoints == null)
            return;
        this.snappedArray = new LocationInfo[this.snappedPoints.size()];
        int i = 0;
        for (SnappedPoint point : this.snappedPoints) {
            this.snappedArray[i] = point.coordinates;
            i++;
        }
    }

}
