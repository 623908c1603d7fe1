/*
 * Assembles EnsureAmplifyInitialized from an application Context, an IoCoroutineContext-qualified
 * CoroutineContext, a Taqueria and a CognitoConfig. The factory stores four providers, and get()
 * resolves all of them on each call, in constructor order, before handing the values to
 * newInstance. The auth client and credentials factories in this package both take an
 * EnsureAmplifyInitialized. Its Singleton scope is recorded in metadata only, since get() builds a
 * new object every time.
 */
package com.cymenex.zego.cognito;

import android.content.Context;

import com.cymenex.zego.cognito.config.CognitoConfig;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cymenex.zego.di.IoCoroutineContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnsureAmplifyInitialized_Factory implements Factory<EnsureAmplifyInitialized> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineContext> ioContextProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CognitoConfig> configProvider;

  public EnsureAmplifyInitialized_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CognitoConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.ioContextProvider = ioContextProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.configProvider = configProvider;
  }

  @Override
  public EnsureAmplifyInitialized get() {
    // All four providers are resolved before the constructor runs, so an exception from any of
    // them leaves no partly built object.
    return newInstance(contextProvider.get(), ioContextProvider.get(), taqueriaProvider.get(), configProvider.get());
  }

  public static EnsureAmplifyInitialized_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CognitoConfig> configProvider) {
    return new EnsureAmplifyInitialized_Factory(contextProvider, ioContextProvider, taqueriaProvider, configProvider);
  }

  public static EnsureAmplifyInitialized newInstance(Context context, CoroutineContext ioContext,
      Taqueria taqueria, CognitoConfig config) {
    return new EnsureAmplifyInitialized(context, ioContext, taqueria, config);
  }
}
