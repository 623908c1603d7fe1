/*
 * Pairs a location with its mutable distance to the following point.
 */
package com.velrifen.core.objects

import com.velrifen.core.trips.LocationInfo

class PointDistance(val location: LocationInfo, var distanceToNext: Double = 0.0)
