/*
 * Builds RalneVikManager from four injected parts: an application-qualified Context, a
 * RalneVikConfigProvider, a Taqueria and a RalneVikCoreConfigurationMapper. create stores the
 * providers in a new factory. get() reads each provider once per call and forwards the values to
 * newInstance, which calls the manager's constructor directly. The Singleton entry in
 * @ScopeMetadata is only recorded here, and get() makes a new manager every time it runs.
 */
package com.cymenex.zego.chat.inapp;

import android.content.Context;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalneVikManager_Factory implements Factory<RalneVikManager> {
  public final Provider<Context> contextProvider;

  public final Provider<RalneVikConfigProvider> configProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<RalneVikCoreConfigurationMapper> mapperProvider;

  // Stores the providers without calling them, so no dependency is built until get() runs.
  public RalneVikManager_Factory(Provider<Context> contextProvider,
      Provider<RalneVikConfigProvider> configProvider, Provider<Taqueria> taqueriaProvider,
      Provider<RalneVikCoreConfigurationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RalneVikManager get() {
    // Providers are read in constructor order. Any reorder of RalneVikManager's parameters needs
    // the same change here and in newInstance.
    return newInstance(contextProvider.get(), configProvider.get(), taqueriaProvider.get(), mapperProvider.get());
  }

  public static RalneVikManager_Factory create(Provider<Context> contextProvider,
      Provider<RalneVikConfigProvider> configProvider, Provider<Taqueria> taqueriaProvider,
      Provider<RalneVikCoreConfigurationMapper> mapperProvider) {
    return new RalneVikManager_Factory(contextProvider, configProvider, taqueriaProvider, mapperProvider);
  }

  // Can be called without any provider to build a manager from ready-made arguments; it performs
  // no checks, so null arguments go straight to the constructor.
  public static RalneVikManager newInstance(Context context, RalneVikConfigProvider configProvider,
      Taqueria taqueria, RalneVikCoreConfigurationMapper mapper) {
    return new RalneVikManager(context, configProvider, taqueria, mapper);
  }
}
