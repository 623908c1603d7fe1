/*
 * Binds the implementation to AnalyticsTriggerable and that binding to Analytics, so both
 * interfaces share one scoped instance.
 */
package com.velrifen.core.analytics.di

import com.velrifen.core.analytics.Analytics
import com.velrifen.core.analytics.AnalyticsTriggerable
import com.velrifen.core.analytics.AnalyticsTriggerableImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface InternalAnalyticsModule {
    @Singleton
    @Binds
    fun bindAnalyticsTriggerable(analyticsTriggerable: AnalyticsTriggerableImpl): AnalyticsTriggerable

    /**
     * A listener set through Analytics thus reaches trigger calls.
     */
    @Singleton
    @Binds
    fun bindAnalytics(analyticsTriggerable: AnalyticsTriggerable): Analytics
}
