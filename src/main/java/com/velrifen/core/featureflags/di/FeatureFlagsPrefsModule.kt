package com.velrifen.core.featureflags.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The preferences the SDK keeps its feature flag values in (InternalFlagsImpl), in a file of their own.
 */
@Module
interface FeatureFlagsPrefsModule {
    companion object {
        @Provides
        @Named("FEATURE_FLAGS_SHARED_PREFS")
        fun providesFeatureFLagsSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences("com.velrifen.featureflags.preferences", Context.MODE_PRIVATE)
    }
}
