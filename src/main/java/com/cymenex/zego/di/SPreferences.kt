package com.cymenex.zego.di

import javax.inject.Qualifier

/**
 * Qualifies the general "com.cymenex.zego.preferences" SharedPreferences file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SPreferences
