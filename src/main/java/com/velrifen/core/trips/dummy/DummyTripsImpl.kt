/*
 * Empty DummyTrips implementation that Dagger builds through its injectable no-argument
 * constructor.
 */
package com.velrifen.core.trips.dummy

import javax.inject.Inject

class DummyTripsImpl @Inject constructor(): DummyTrips
