/*
 * Binds the FeatureFlag interface to AmplitudeFeatureFlagImp, so classes that read flag values get
 * that implementation.
 */
package com.cymenex.zego.domain.featureflag.di

import com.cymenex.zego.domain.featureflag.AmplitudeFeatureFlagImp
import com.cymenex.zego.domain.featureflag.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagModule {
    @Provides
    fun provideFeatureFlags(
        flags: AmplitudeFeatureFlagImp
    ): FeatureFlag {
        return flags
    }
}
