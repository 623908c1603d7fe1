/*
 * Creates FetchMineViaUseCase objects for Dagger from four providers: a SenseBffApi, a Taqueria, a
 * WorkProviderStore and a CoroutineContext. get() resolves all four on each call and passes them
 * to newInstance, which calls the constructor in the same order. FetchLinkedMineViaUseCase_Factory
 * asks for a FetchMineViaUseCase, so building one of those can also reach this binding.
 */
package com.cymenex.zego.feature.jalvotec.usecase;

import com.cymenex.zego.data.WorkProviderStore;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Notes that an injected value uses the IoCoroutineContext qualifier, so Dagger picks that
 * qualified coroutine context.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.cymenex.zego.di.IoCoroutineContext"
)
@DaggerGenerated
public final class FetchMineViaUseCase_Factory implements Factory<FetchMineViaUseCase> {
  public final Provider<SenseBffApi> senseBffApiProvider;

  public final Provider<Taqueria> taqueriaProvider;

  /**
   * This is the dependency this factory has beyond the three taken by the balance and cards
   * factories; its position must agree across create(), the constructor and newInstance.
   */
  public final Provider<WorkProviderStore> workProviderStoreProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchMineViaUseCase_Factory(Provider<SenseBffApi> senseBffApiProvider,
      Provider<Taqueria> taqueriaProvider,
      Provider<WorkProviderStore> workProviderStoreProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.senseBffApiProvider = senseBffApiProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.workProviderStoreProvider = workProviderStoreProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final FetchMineViaUseCase get() {
    // The four providers are resolved left to right; if a later one throws, the values already
    // resolved are dropped and no use case is returned.
    return newInstance(senseBffApiProvider.get(), taqueriaProvider.get(), workProviderStoreProvider.get(), coroutineContextProvider.get());
  }

  public static FetchMineViaUseCase_Factory create(
      Provider<SenseBffApi> senseBffApiProvider, Provider<Taqueria> taqueriaProvider,
      Provider<WorkProviderStore> workProviderStoreProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchMineViaUseCase_Factory(senseBffApiProvider, taqueriaProvider, workProviderStoreProvider, coroutineContextProvider);
  }

  public static FetchMineViaUseCase newInstance(SenseBffApi senseBffApi, Taqueria taqueria,
      WorkProviderStore workProviderStore, CoroutineContext coroutineContext) {
    // Argument order here mirrors the constructor, so swapping two same-typed parameters would
    // silently misassign them.
    return new FetchMineViaUseCase(senseBffApi, taqueria, workProviderStore, coroutineContext);
  }
}
