/*
 * Dagger module that binds TimeUtilsImpl to TimeUtils with Singleton scope, so each component
 * shares one instance.
 */
package com.velrifen.core.utils.di

import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.TimeUtilsImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface TimeUtilsModule {

    @Binds
    @Singleton
    fun bindTimeUtils(timeUtilsImpl: TimeUtilsImpl): TimeUtils
}
