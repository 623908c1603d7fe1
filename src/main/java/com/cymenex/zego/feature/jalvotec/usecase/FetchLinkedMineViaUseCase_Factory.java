/*
 * Creates FetchLinkedMineViaUseCase objects for Dagger from two providers, one for a
 * FetchMineViaUseCase and one for a CoroutineContext. It receives no SenseBffApi or Taqueria
 * directly, only the other use case, whose own factory takes them. get() resolves both providers
 * and passes the values to newInstance, which calls the constructor.
 */
package com.cymenex.zego.feature.jalvotec.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The IoCoroutineContext qualifier recorded here selects the qualified coroutine context binding
 * for the injected context.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.cymenex.zego.di.IoCoroutineContext"
)
@DaggerGenerated
public final class FetchLinkedMineViaUseCase_Factory implements Factory<FetchLinkedMineViaUseCase> {
  /**
   * Holding a provider rather than an instance means a FetchMineViaUseCase is obtained only when
   * get() runs.
   */
  public final Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchLinkedMineViaUseCase_Factory(
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.fetchMineViaUseCaseProvider = fetchMineViaUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final FetchLinkedMineViaUseCase get() {
    // Each get() also requests a FetchMineViaUseCase. Unless that binding is scoped, this
    // builds a new one together with all of its own dependencies.
    return newInstance(fetchMineViaUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static FetchLinkedMineViaUseCase_Factory create(
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    // The create() parameter order matches the constructor, so each provider is stored in its own
    // field.
    return new FetchLinkedMineViaUseCase_Factory(fetchMineViaUseCaseProvider, coroutineContextProvider);
  }

  public static FetchLinkedMineViaUseCase newInstance(
      FetchMineViaUseCase fetchMineViaUseCase, CoroutineContext coroutineContext) {
    // Takes already-built values and calls the constructor directly, bypassing both providers.
    return new FetchLinkedMineViaUseCase(fetchMineViaUseCase, coroutineContext);
  }
}
