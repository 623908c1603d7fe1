/*
 * Dagger factory, marked Singleton in its scope metadata, that supplies the AccelFencesManager
 * returned by CoreModule.CoreProviders.provideAppState(). get and getAppConfig both call
 * provideAppConfig, which throws through checkNotNullFromProvides if that value is null. create
 * returns the static INSTANCE of AppConfigFactoryHolder.
 */
package app.di2;

import app.holders.AppConfigFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import activity.AccelFencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppConfigFactory implements Factory<AccelFencesManager> {
  @Override
  public AccelFencesManager get() {
    return provideAppConfig();
  }

  public final AccelFencesManager getAppConfig() {
    return provideAppConfig();
  }

  public static AppConfigFactory create() {
    return AppConfigFactoryHolder.INSTANCE;
  }

  public static AccelFencesManager provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(CoreModule.CoreProviders.provideAppState());
  }
}
