/*
 * Supplies two FeatureFlagManager bindings that share one return type and are told apart only by
 * @Named qualifiers: one for the Amplitude manager and one for the Velrifen LaunchDarkly manager.
 * Injection sites must name a qualifier to pick between them.
 */
package com.cymenex.zego.domain.featureflag.di

import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeFeatureFlagManager
import com.cymenex.zego.domain.featureflag.domain.manager.VelrifenFeatureFlagManager
import com.cymenex.zego.domain.featureflag.domain.manager.FeatureFlagManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagManagerModule {

    @Provides
    @Named(AMPLITUDE)
    fun bindAmplitudeManager(manager: AmplitudeFeatureFlagManager): FeatureFlagManager {
        return manager
    }

    /**
     * VelrifenFeatureFlagManager is unscoped, so each injection gets a new instance that needs its
     * own initialise call.
     */
    @Provides
    @Named(VELRIFEN_LAUNCH_DARKLY)
    fun bindVelrifenLaunchDarklyManager(manager: VelrifenFeatureFlagManager): FeatureFlagManager {
        return manager
    }
}
