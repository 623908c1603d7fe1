package com.cymenex.zego.di

import javax.inject.Qualifier

/**
 * Qualifies the "com.cymenex.zego.preferences.permanent" SharedPreferences file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PPreferences
