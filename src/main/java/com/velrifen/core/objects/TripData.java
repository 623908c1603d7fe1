/*
 * Trip payload holding a trip id, its events and its coordinates, with fields kept under their
 * names by @Keep.
 */
package com.velrifen.core.objects;

import androidx.annotation.Keep;

import com.velrifen.core.trips.LocationInfo;
import com.velrifen.core.trips.TripEvent;

import java.util.List;

public class TripData {

    @Keep
    public String tripid;

    @Keep
    public List<TripEvent> events;

    @Keep
    public LocationInfo[] coords;
}
