/*
 * Builds FetchRenewalForecastUseCase objects for dependency injection by holding three
 * javax.inject providers and resolving them on demand. Each get() call asks every provider for its
 * current value and hands the three results to newInstance, which always constructs a new use
 * case.
 */
package com.cymenex.zego.feature.insights.renewal_forecast;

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
public final class FetchRenewalForecastUseCase_Factory implements Factory<FetchRenewalForecastUseCase> {
  public final Provider<MibeLorRepository> repositoryProvider;

  public final Provider<CoroutineContext> contextProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public FetchRenewalForecastUseCase_Factory(Provider<MibeLorRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider, Provider<Taqueria> taqueriaProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public FetchRenewalForecastUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the context and
    // the Taqueria. A null provider passed to the constructor only fails here, with a
    // NullPointerException.
    return newInstance(repositoryProvider.get(), contextProvider.get(), taqueriaProvider.get());
  }

  public static FetchRenewalForecastUseCase_Factory create(
      Provider<MibeLorRepository> repositoryProvider,
      Provider<CoroutineContext> contextProvider, Provider<Taqueria> taqueriaProvider) {
    // create only wraps the constructor and checks nothing, so callers must pass non-null
    // providers.
    return new FetchRenewalForecastUseCase_Factory(repositoryProvider, contextProvider, taqueriaProvider);
  }

  public static FetchRenewalForecastUseCase newInstance(MibeLorRepository repository,
      CoroutineContext context, Taqueria taqueria) {
    return new FetchRenewalForecastUseCase(repository, context, taqueria);
  }
}
