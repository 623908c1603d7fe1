package com.velrifen.core.network.di

import com.velrifen.core.network.servicefactory.NetworkServiceFactory
import com.velrifen.core.network.servicefactory.RetrofitServiceFactory

import dagger.Binds

import javax.inject.Named
import javax.inject.Singleton

@dagger.Module
interface NetworkServiceFactoryModule {
    @Singleton
    @Binds
    @Named(NetworkNames.Velrifen)
    fun bindVelrifenServiceFactory(factory: RetrofitServiceFactory.VelrifenServiceFactory): NetworkServiceFactory

    @Singleton
    @Binds
    @Named(NetworkNames.VelrifenBigTimeout)
    fun bindVelrifenWithBigTimeoutServiceFactory(factory: RetrofitServiceFactory.BigTimeoutServiceFactory): NetworkServiceFactory


    @Singleton
    @Binds
    @Named(NetworkNames.Google)
    fun bindGoogleServiceFactory(factory: RetrofitServiceFactory.GoogleServiceFactory): NetworkServiceFactory
}
