/*
 * Fixes the injected LoginConfig to LoginConfig.Prod, so changing the returned value switches it
 * for every consumer.
 */
package com.cymenex.zego.di

import com.cymenex.zego.feature.signin.request_link.LoginConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LoginConfigModule {

    @Provides
    fun provideFeatureLoginConfig(): LoginConfig = LoginConfig.Prod
}
