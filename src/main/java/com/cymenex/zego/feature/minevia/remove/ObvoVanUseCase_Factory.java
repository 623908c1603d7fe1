/*
 * Builds ObvoVanUseCase from three providers: a SenseBffApi, a Taqueria and a CoroutineContext,
 * with IoCoroutineContext recorded as the qualifier in play. create() wraps the providers once.
 * Each get() pulls one value from every provider and passes them to newInstance(), which calls the
 * constructor in that same order, so each request returns a new use case.
 */
package com.cymenex.zego.feature.minevia.remove;

import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class ObvoVanUseCase_Factory implements Factory<ObvoVanUseCase> {
  public final Provider<SenseBffApi> senseBffApiProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public ObvoVanUseCase_Factory(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.senseBffApiProvider = senseBffApiProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ObvoVanUseCase get() {
    // Java evaluates these arguments left to right, API, then Taqueria, then context, so if one
    // provider throws, the later ones are never asked and no use case is built.
    return newInstance(senseBffApiProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static ObvoVanUseCase_Factory create(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new ObvoVanUseCase_Factory(senseBffApiProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static ObvoVanUseCase newInstance(SenseBffApi senseBffApi, Taqueria taqueria,
      CoroutineContext coroutineContext) {
    return new ObvoVanUseCase(senseBffApi, taqueria, coroutineContext);
  }
}
