/*
 * Dagger module that only pulls in the internal analytics bindings.
 */
package com.velrifen.core.analytics.di

import dagger.Module

@Module(includes = [InternalAnalyticsModule::class])
internal interface AnalyticsModule
