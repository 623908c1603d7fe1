/*
 * Builds FetchUnlinkedMineViaUseCase objects from two providers, one for FetchMineViaUseCase and
 * one for a CoroutineContext, with IoCoroutineContext recorded as the qualifier in use. create()
 * wraps the providers once. After that, each get() takes a value from each provider and hands both
 * to newInstance(), which calls the constructor directly with the use case first and the context
 * second.
 */
package com.cymenex.zego.feature.minevia.link;

import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class FetchUnlinkedMineViaUseCase_Factory implements Factory<FetchUnlinkedMineViaUseCase> {
  public final Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchUnlinkedMineViaUseCase_Factory(
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.fetchMineViaUseCaseProvider = fetchMineViaUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchUnlinkedMineViaUseCase get() {
    // Both providers are asked again on every call, so whether the returned use case shares its
    // collaborators depends on how those providers are scoped, not on this factory.
    return newInstance(fetchMineViaUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static FetchUnlinkedMineViaUseCase_Factory create(
      Provider<FetchMineViaUseCase> fetchMineViaUseCaseProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchUnlinkedMineViaUseCase_Factory(fetchMineViaUseCaseProvider, coroutineContextProvider);
  }

  public static FetchUnlinkedMineViaUseCase newInstance(
      FetchMineViaUseCase fetchMineViaUseCase, CoroutineContext coroutineContext) {
    return new FetchUnlinkedMineViaUseCase(fetchMineViaUseCase, coroutineContext);
  }
}
