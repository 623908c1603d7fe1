/*
 * Exposes UniversalAuthClient and UniversalCredentialsProvider under the ZegoAuthClient and
 * ZegoCredentialsProvider interfaces by returning the injected objects unchanged.
 */
package com.cymenex.zego.di

import com.cymenex.zego.auth.UniversalAuthClient
import com.cymenex.zego.auth.UniversalCredentialsProvider
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.auth.ZegoCredentialsProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {
    @Provides
    @Singleton
    fun provideZegoAuthClient(universalAuthClient: UniversalAuthClient): ZegoAuthClient {
        return universalAuthClient
    }

    @Provides
    @Singleton
    fun provideZegoCredentialsProvider(credentialsProvider: UniversalCredentialsProvider): ZegoCredentialsProvider {
        return credentialsProvider
    }
}
