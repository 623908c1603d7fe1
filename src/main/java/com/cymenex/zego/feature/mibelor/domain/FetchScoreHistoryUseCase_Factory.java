/*
 * Builds FetchScoreHistoryUseCase from a MibeLorRepository and a CoroutineContext, with
 * com.cymenex.zego.di.IoCoroutineContext recorded as the qualifier in its metadata. get() resolves
 * both providers and passes them to newInstance, which calls the constructor directly. create()
 * only stores the providers.
 */
package com.cymenex.zego.feature.mibelor.domain;

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class FetchScoreHistoryUseCase_Factory implements Factory<FetchScoreHistoryUseCase> {
  /**
   * FetchMibeLorUseCase_Factory and InsightsEnabledUseCase_Factory also take a provider of this
   * repository type. The provider passed in decides which repository instance is used.
   */
  public final Provider<MibeLorRepository> repositoryProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchScoreHistoryUseCase_Factory(Provider<MibeLorRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchScoreHistoryUseCase get() {
    // Each call builds a new use case.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static FetchScoreHistoryUseCase_Factory create(
      Provider<MibeLorRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchScoreHistoryUseCase_Factory(repositoryProvider, coroutineContextProvider);
  }

  public static FetchScoreHistoryUseCase newInstance(MibeLorRepository repository,
      CoroutineContext coroutineContext) {
    return new FetchScoreHistoryUseCase(repository, coroutineContext);
  }
}
