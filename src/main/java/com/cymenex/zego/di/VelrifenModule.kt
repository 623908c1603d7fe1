package com.cymenex.zego.di

import android.app.Application
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.permissions.domain.PermissionsManager
import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.domain.velrifen.VelrifenManager
import com.cymenex.zego.logging.Taqueria
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class VelrifenModule {

    /**
     * Unscoped: each injection site receives a new VelrifenManager, built around the shared
     * PermissionsManager.
     */
    @Provides
    fun provideVelrifenManager(
        application: Application,
        permissionManager: PermissionsManager,
        tokensProvider: TokensProvider,
        logger: Taqueria
    ) = VelrifenManager(
        application,
        permissionManager,
        tokensProvider,
        logger
    )

    /**
     * Caches the first Velrifen.newPermissionsManager value, so every injection shares that
     * instance.
     */
    @Provides
    @Singleton
    fun providePermissionsManager() = Velrifen.newPermissionsManager
}
