package com.cymenex.zego.di

import javax.inject.Qualifier

/**
 * Qualifies the SharedPreferences file named by
 * SharedPreferencesModule.mibeLorSharedPreferencesName.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DriveScorePreferences
