/*
 * Creates FetchCardsUseCase objects for Dagger from providers of a SenseBffApi, a Taqueria and a
 * CoroutineContext. get() asks each provider for a value on every call and passes them on through
 * newInstance to the constructor. create() wraps the three providers in a new factory instance.
 */
package com.cymenex.zego.feature.jalvotec.usecase;

import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Marks that an injected value is bound under the IoCoroutineContext qualifier, so the qualified
 * coroutine context binding is the one used.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.cymenex.zego.di.IoCoroutineContext"
)
@DaggerGenerated
public final class FetchCardsUseCase_Factory implements Factory<FetchCardsUseCase> {
  public final Provider<SenseBffApi> senseBffApiProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchCardsUseCase_Factory(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.senseBffApiProvider = senseBffApiProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final FetchCardsUseCase get() {
    // Each call resolves all three providers again; whether two use cases share a dependency
    // depends on how that dependency's binding is scoped.
    return newInstance(senseBffApiProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchCardsUseCase_Factory create(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // The arguments must stay in the same order as the constructor's parameters, so each provider
    // fills its own field.
    return new FetchCardsUseCase_Factory(senseBffApiProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static FetchCardsUseCase newInstance(SenseBffApi senseBffApi, Taqueria taqueria,
      CoroutineContext coroutineContext) {
    return new FetchCardsUseCase(senseBffApi, taqueria, coroutineContext);
  }
}
