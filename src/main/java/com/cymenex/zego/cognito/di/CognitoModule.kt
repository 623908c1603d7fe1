/*
 * Supplies one CognitoConfig to the app-wide Hilt graph. The pool, client and region come from
 * string resources, and the endpoint comes from a build-config constant.
 */
package com.cymenex.zego.cognito.di

import android.content.Context
import com.cymenex.zego.cognito.R
import com.cymenex.zego.cognito.config.CognitoConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CognitoModule {

    /**
     * Singleton scope means the resources are read once, on first injection, so the config does
     * not follow later locale or resource changes.
     */
    @Provides
    @Singleton
    fun provideCognitoConfig(@ApplicationContext context: Context): CognitoConfig =
        CognitoConfig(
            poolId = context.getString(R.string.cognito_pool_id),
            clientId = context.getString(R.string.cognito_client_id),
            awsRegionName = context.getString(R.string.cognito_aws_region_name),
            endpoint = com.cymenex.zego.network.BuildConfig.COGNITO_ENDPOINT,
        )
}
