/*
 * Builds FetchScoreInsightsUseCase instances for Dagger from four providers: a MibeLorRepository,
 * a TimestampProvider, a Taqueria and a CoroutineContext. create wraps the providers in a new
 * factory. get pulls one value from each provider on every call and hands them to newInstance,
 * which calls the constructor in that fixed argument order. Nothing is cached here, so each get
 * call builds a new use case; only the providers themselves decide whether their values are
 * reused.
 */
package com.cymenex.zego.feature.insights;

import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchScoreInsightsUseCase_Factory implements Factory<FetchScoreInsightsUseCase> {
  public final Provider<MibeLorRepository> repositoryProvider;

  public final Provider<TimestampProvider> timestampProviderProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // This CoroutineContext binding carries the IoCoroutineContext qualifier listed in the class's
  // QualifierMetadata, so the use case receives that qualified context rather than an unqualified
  // one.
  public final Provider<CoroutineContext> coroutineContextProvider;

  public FetchScoreInsightsUseCase_Factory(Provider<MibeLorRepository> repositoryProvider,
      Provider<TimestampProvider> timestampProviderProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timestampProviderProvider = timestampProviderProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FetchScoreInsightsUseCase get() {
    // Providers are read left to right, in the same order as newInstance's parameters. If any
    // provider throws, no use case is built.
    return newInstance(repositoryProvider.get(), timestampProviderProvider.get(), taqueriaProvider.get(), coroutineContextProvider.get());
  }

  public static FetchScoreInsightsUseCase_Factory create(
      Provider<MibeLorRepository> repositoryProvider,
      Provider<TimestampProvider> timestampProviderProvider, Provider<Taqueria> taqueriaProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FetchScoreInsightsUseCase_Factory(repositoryProvider, timestampProviderProvider, taqueriaProvider, coroutineContextProvider);
  }

  public static FetchScoreInsightsUseCase newInstance(MibeLorRepository repository,
      TimestampProvider timestampProvider, Taqueria taqueria, CoroutineContext coroutineContext) {
    return new FetchScoreInsightsUseCase(repository, timestampProvider, taqueria, coroutineContext);
  }
}
