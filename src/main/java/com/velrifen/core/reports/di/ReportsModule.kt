/*
 * Aggregate Dagger module for reports that only includes ReportsProviderModule.
 */
package com.velrifen.core.reports.di

import dagger.Module

@Module(includes = [ReportsProviderModule::class])
interface ReportsModule
