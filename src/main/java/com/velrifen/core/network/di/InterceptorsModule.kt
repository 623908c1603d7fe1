/*
 * Dagger bindings that expose the two header interceptors as plain Interceptor, keyed by name
 * qualifier, so each Retrofit provider can inject its own.
 */
package com.velrifen.core.network.di

import com.velrifen.core.network.interceptors.GoogleHeaderInterceptor
import com.velrifen.core.network.interceptors.HeaderInterceptor

import dagger.Binds
import dagger.Reusable

import javax.inject.Named

import okhttp3.Interceptor

@dagger.Module
interface InterceptorsModule {

    @Named(NetworkNames.Velrifen)
    @Binds
    @Reusable
    fun bindVelrifenHeaderInterceptor(interceptor: HeaderInterceptor): Interceptor

    @Named(NetworkNames.Google)
    @Binds
    fun bindGoogleHeaderInterceptor(interceptor: GoogleHeaderInterceptor): Interceptor
}
