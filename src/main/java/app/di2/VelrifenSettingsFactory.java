/*
 * Unscoped Dagger factory for the app settings type. get reads a Context from contextProvider and
 * passes it to provideVelrifenSettings, which returns the settings class's getInstance(context)
 * result. It throws through checkNotNullFromProvides if that result is null. This factory caches
 * nothing, so any reuse of one instance rests on getInstance.
 */
package app.di2;

import android.content.Context;

import com.velrifen.core.VelrifenSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenSettingsFactory implements Factory<VelrifenSettings> {
  public final Provider contextProvider;

  public VelrifenSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VelrifenSettings get() {
    return provideVelrifenSettings((Context) contextProvider.get());
  }

  public static VelrifenSettingsFactory create(Provider<Context> contextProvider) {
    return new VelrifenSettingsFactory(contextProvider);
  }

  public static VelrifenSettings provideVelrifenSettings(Context context) {
    CoreModule.CoreProviders.getClass();
    return Preconditions.checkNotNullFromProvides(VelrifenSettings.getInstance(context));
  }
}
