/*
 * Dagger module binding ReportsProviderImpl as ReportsProvider, with one shared instance per
 * singleton component.
 */
package com.velrifen.core.reports.di

import com.velrifen.core.reports.ReportsProvider
import com.velrifen.core.reports.ReportsProviderImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ReportsProviderModule {

    @Singleton
    @Binds
    fun bindReportsProvider(provider: ReportsProviderImpl): ReportsProvider
}
