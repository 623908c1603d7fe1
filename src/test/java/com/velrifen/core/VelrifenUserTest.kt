/*
 * Checks that initializeUser leaves a trip's own fuel type as set when the user has a vehicle list
 * but no current vehicle. The field initializer calls startSdk because the Application chosen by
 * @Config is not ZegoApp.
 */
package com.velrifen.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrifen.core.monitor.startSdk
import com.velrifen.core.trips.TripType
import com.velrifen.core.trips.VehicleType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A user who logs in with a car and trips but no current vehicle chosen keeps each trip's own fuel type. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class VelrifenUserTest {
    private val app = ApplicationProvider.getApplicationContext<Application>().also { startSdk(it) }

    @Test
    fun tripsWithoutACurrentVehicleKeepTheirFuelType() {
        val trip = TripType(app, "user-1").apply { setFuelType(3) }
        // The user is built directly rather than signed in, so vehicleList and trips are set by
        // hand and no current vehicle is ever chosen.
        val user = VelrifenUser(app, 1, 0).apply {
            vehicleList = arrayOf(VehicleType("car-1", 2020, VehicleType.FUELTYPE_DIESEL, "Make", "Model", null, null, null))
            trips = arrayOf(trip)
        }
        user.initializeUser(app, true, false)
        assertEquals(3, trip.fuelType2)
    }
}
