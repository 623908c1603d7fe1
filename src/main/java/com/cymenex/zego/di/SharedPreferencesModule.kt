/*
 * Opens four private SharedPreferences files from the application Context, each under its own
 * qualifier. Every provider is @Singleton, so every qualified injection shares one
 * SharedPreferences object per file. Each qualifier must stay paired with its file name: changing
 * a name opens a new, empty file and leaves the data in the old one.
 */
package com.cymenex.zego.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SharedPreferencesModule {

    @Provides
    @Singleton @SPreferences
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        val preferencesName = "com.cymenex.zego.preferences"
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton @PPreferences
    fun providePermanentSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        val preferencesName = "com.cymenex.zego.preferences.permanent"
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton @FFPreferences
    fun provideFeatureFlagsSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        val preferencesName = "com.cymenex.zego.featureflags"
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton @DriveScorePreferences
    fun provideMibeLorSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(mibeLorSharedPreferencesName, Context.MODE_PRIVATE)
    }

    companion object {
        const val mibeLorSharedPreferencesName = "com.cymenex.zego.feature.mibelor.data"
    }
}
