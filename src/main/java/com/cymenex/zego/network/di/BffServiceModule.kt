/*
 * Wraps the BFF Apollo client in BffService. The provider is unscoped, so each injection creates a
 * new service.
 */
package com.cymenex.zego.network.di

import com.apollographql.apollo3.ApolloClient
import com.cymenex.zego.network.api.BffService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BffServiceModule {

    @Provides
    fun providesBffService(@BffApolloClient client: ApolloClient): BffService = BffService(client)
}
