/*
 * Dagger module whose companion object builds app-wide bindings from a Context: a named
 * SharedPreferences, an optional sync status taken from the application object, a singleton
 * AccelFencesManager, the IO dispatcher and VelrifenSettings.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import app.support2.PreferencesProvider
import com.velrifen.core.VelrifenSettings
import com.velrifen.core.status.SyncStatusInterface
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import activity.AccelFencesManager

@Module
interface CoreModule {

  companion object CoreProviders {


    @Provides
    @Named("GENERIC_SHARED_PREFS")
    fun provideGenericPrefs(appContext: Context): SharedPreferences = PreferencesProvider.getPreferences(appContext)


    @Provides
    @Singleton
    fun provideSyncStatus(appContext: Context): SyncStatusInterface? {
      // The safe cast gives null when the application object does not implement
      // SyncStatusInterface, so consumers must accept a null binding.
      return appContext.applicationContext as? SyncStatusInterface
    }


    @Provides
    @Singleton
    fun provideAppState(): AccelFencesManager {
      return AccelFencesManager.instance
    }


    @Provides
    @Singleton
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO


    /**
     * This binding is unscoped, so Dagger calls getInstance on each injection, and getInstance
     * decides whether the same object comes back.
     */
    @Provides
    fun provideSettings(appContext: Context): VelrifenSettings = VelrifenSettings.getInstance(appContext)
  }
}
