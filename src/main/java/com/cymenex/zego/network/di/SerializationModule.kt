/*
 * Provides one app-wide Json instance. With ignoreUnknownKeys, decoding skips fields the target
 * class does not declare instead of throwing.
 */
package com.cymenex.zego.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
class SerializationModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }
}
