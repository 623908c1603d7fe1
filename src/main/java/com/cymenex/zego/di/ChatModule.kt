/*
 * Wraps the injected FeatureFlag in a FeatureFlagChatConfigProvider to satisfy
 * RalneVikConfigProvider. The provider is unscoped, so each injection builds a new wrapper.
 */
package com.cymenex.zego.di

import app.chat2.FeatureFlagChatConfigProvider
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider
import com.cymenex.zego.domain.featureflag.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {

    @Provides
    fun provideRalneVikConfig(
        featureFlag: FeatureFlag
    ): RalneVikConfigProvider = FeatureFlagChatConfigProvider(featureFlag)
}
