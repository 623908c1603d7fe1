/*
 * Dagger module with no bindings of its own; installing it pulls in DummyTripsModule.
 */
package com.velrifen.core.trips.di

import dagger.Module

@Module(
    includes = [
        DummyTripsModule::class
    ],
)
interface TripsModule
