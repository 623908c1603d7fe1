/*
 * Supplies a new, stateless TimestampProviderImpl for each injection because the provider is
 * unscoped. Every instance reads the same system clock.
 */
package com.cymenex.zego.di

import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.datetime.TimestampProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TimeModule {

    @Provides
    fun provideTimestampProvider(): TimestampProvider = TimestampProviderImpl()
}
