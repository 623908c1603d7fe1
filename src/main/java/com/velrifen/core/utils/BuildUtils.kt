/*
 * Singleton that reports build and device facts. The SDK version name comes from the injected
 * VelrifenBuildConfig, while the OS version, model and manufacturer are read from android.os.Build
 * on every access.
 */
package com.velrifen.core.utils

import android.content.Context
import android.os.Build

import androidx.annotation.Keep

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
@ExcludeGenerated
class BuildUtils @Inject constructor(private val buildConfig: VelrifenBuildConfig) {

    val sdkVersionName: String get() = buildConfig.sdkVersionName

    val androidSdkVersion: Int get() = Build.VERSION.SDK_INT

    val androidSdkVersionName: String get() = Build.VERSION.RELEASE

    val deviceName: String get() = Build.MODEL

    val manufacturer: String get() = Build.MANUFACTURER

    /**
     * Reads the application context, so any Context passed gives the same target SDK value
     * declared by the app.
     */
    fun getAppTargetSdkVersion(context: Context) =
        context.applicationContext.applicationInfo.targetSdkVersion
}
