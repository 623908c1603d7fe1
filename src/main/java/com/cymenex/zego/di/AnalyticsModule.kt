/*
 * Binds AnalyticsManagerImp as the AnalyticsManager, and the @Singleton scope on the binding makes
 * every injection of the interface share one instance per SingletonComponent.
 */
package com.cymenex.zego.di

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.AnalyticsManagerImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsModule {

    @Binds
    @Singleton
    fun provideAnalytics(impl: AnalyticsManagerImp): AnalyticsManager
}
