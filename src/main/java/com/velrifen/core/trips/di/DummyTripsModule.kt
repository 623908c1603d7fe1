/*
 * Dagger module that supplies DummyTripsImpl wherever a DummyTrips is injected.
 */
package com.velrifen.core.trips.di

import com.velrifen.core.trips.dummy.DummyTrips
import com.velrifen.core.trips.dummy.DummyTripsImpl

import dagger.Binds
import dagger.Module

@Module
interface DummyTripsModule {

    @Binds
    fun bindDummyTrips(imp: DummyTripsImpl): DummyTrips
}
