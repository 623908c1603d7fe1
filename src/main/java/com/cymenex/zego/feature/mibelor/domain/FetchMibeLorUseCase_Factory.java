/*
 * Builds FetchMibeLorUseCase from a MibeLorRepository, an AnalyticsManager and a CoroutineContext.
 * @QualifierMetadata records com.cymenex.zego.di.IoCoroutineContext as the qualifier used by its
 * injected dependencies. get() resolves the three providers and passes them to newInstance.
 * create() just keeps the providers, so nothing is resolved until get() runs.
 */
package com.cymenex.zego.feature.mibelor.domain;

import com.cymenex.zego.analytics.AnalyticsManager;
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
public final class FetchMibeLorUseCase_Factory implements Factory<FetchMibeLorUseCase> {
  public final Provider<MibeLorRepository> repositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchMibeLorUseCase_Factory(Provider<MibeLorRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchMibeLorUseCase get() {
    // Arguments follow constructor order: repository, analytics manager, then context. Each call
    // yields a new use case.
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), coroutineContextProvider.get());
  }

  public static FetchMibeLorUseCase_Factory create(
      Provider<MibeLorRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchMibeLorUseCase_Factory(repositoryProvider, analyticsManagerProvider, coroutineContextProvider);
  }

  /**
   * Builds the use case from concrete instances, bypassing the providers.
   */
  public static FetchMibeLorUseCase newInstance(MibeLorRepository repository,
      AnalyticsManager analyticsManager, CoroutineContext coroutineContext) {
    return new FetchMibeLorUseCase(repository, analyticsManager, coroutineContext);
  }
}
