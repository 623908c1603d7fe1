/*
 * Maps the three interceptor interfaces from the network package to their Zego implementations in
 * base.authentication, each as a component-wide singleton. Because these are @Binds, Dagger
 * constructs the implementations itself. Each Zego class therefore needs an injectable constructor
 * or its own binding, and every consumer of an interceptor interface shares one instance.
 */
package com.cymenex.zego.di

import com.cymenex.zego.base.authentication.ZegoAuthInterceptor
import com.cymenex.zego.base.authentication.ZegoMonolithAuthInterceptor
import com.cymenex.zego.base.authentication.ZegoVersioningInterceptor
import com.cymenex.zego.network.interceptors.AuthInterceptor
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NetworkAuthModule {

    @Binds
    @Singleton
    fun bindAuthInterceptor(impl: ZegoAuthInterceptor): AuthInterceptor

    @Binds
    @Singleton
    fun bindMonolithAuthInterceptor(impl: ZegoMonolithAuthInterceptor): MonolithAuthInterceptor

    @Binds
    @Singleton
    fun bindVersioningInterceptor(impl: ZegoVersioningInterceptor): VersioningInterceptor
}
