/*
 * Wraps a trip with a priority that only this class can read.
 */
package com.velrifen.core.objects

import com.velrifen.core.trips.TripType

class PrioritizedTrip(val trip: TripType, private val priority: Int)
