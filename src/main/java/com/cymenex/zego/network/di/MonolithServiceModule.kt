/*
 * Wraps the singleton monolith Apollo client in MonolithService. The provider is unscoped, so each
 * injection gets a new service over that same client.
 */
package com.cymenex.zego.network.di

import com.apollographql.apollo3.ApolloClient
import com.cymenex.zego.network.api.MonolithService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MonolithServiceModule {

    @Provides
    fun providesMonolithService(@MonolithApolloClient client: ApolloClient): MonolithService =
        MonolithService(client)
}
