/*
 * Binds three NetworkServiceFactoryImp variants to NetworkServiceFactory, each under its own name
 * qualifier and each as a singleton. Callers pick the standard, long-timeout or Google factory by
 * that name.
 */
package com.velrifen.core.network.di

import com.velrifen.core.network.servicefactory.NetworkServiceFactory
import com.velrifen.core.network.servicefactory.NetworkServiceFactoryImp

import dagger.Binds

import javax.inject.Named
import javax.inject.Singleton

@dagger.Module
interface NetworkServiceFactoryModule {
    /**
     * Standard factory, qualified with the same name as the 10-second API Retrofit.
     */
    @Singleton
    @Binds
    @Named(NetworkNames.Velrifen)
    fun bindVelrifenServiceFactory(factory: NetworkServiceFactoryImp.VelrifenServiceFactory): NetworkServiceFactory

    /**
     * Long-timeout factory; its qualifier matches the Retrofit whose read and connect timeouts are
     * 30 seconds.
     */
    @Singleton
    @Binds
    @Named(NetworkNames.VelrifenBigTimeout)
    fun bindVelrifenWithBigTimeoutServiceFactory(factory: NetworkServiceFactoryImp.BigTimeoutServiceFactory): NetworkServiceFactory


    /**
     * Google factory, sharing its qualifier with the maps-URL Retrofit and the Google header
     * interceptor.
     */
    @Singleton
    @Binds
    @Named(NetworkNames.Google)
    fun bindGoogleServiceFactory(factory: NetworkServiceFactoryImp.GoogleServiceFactory): NetworkServiceFactory
}
