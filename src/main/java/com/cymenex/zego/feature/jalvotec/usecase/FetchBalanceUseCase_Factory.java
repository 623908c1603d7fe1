/*
 * Creates FetchBalanceUseCase objects for Dagger from three providers: a SenseBffApi, a Taqueria
 * and a CoroutineContext. get() resolves each provider once per call and passes the three values
 * to newInstance, which calls the constructor in the same argument order. create() is the static
 * way to build the factory.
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
 * Records that one of the injected values carries the IoCoroutineContext qualifier, so Dagger
 * supplies the qualified binding rather than an unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.cymenex.zego.di.IoCoroutineContext"
)
@DaggerGenerated
public final class FetchBalanceUseCase_Factory implements Factory<FetchBalanceUseCase> {
  public final Provider<SenseBffApi> senseBffApiProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchBalanceUseCase_Factory(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.senseBffApiProvider = senseBffApiProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final FetchBalanceUseCase get() {
    // The providers are resolved left to right on each call; if one throws, the exception leaves
    // get() and no use case is built.
    return newInstance(senseBffApiProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchBalanceUseCase_Factory create(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchBalanceUseCase_Factory(senseBffApiProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static FetchBalanceUseCase newInstance(SenseBffApi senseBffApi, Taqueria taqueria,
      CoroutineContext coroutineContext) {
    // For callers that already hold the three values and want no providers involved.
    return new FetchBalanceUseCase(senseBffApi, taqueria, coroutineContext);
  }
}
