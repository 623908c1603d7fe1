/*
 * Constructs PriceBeforeSenseViewModel for Dagger from five providers: the analytics handler, the
 * price use case, MibeLorRepository, the state handler and Taqueria. The factory holds only these
 * providers. Each get() resolves them in constructor order and passes the results to newInstance.
 * The factories for the analytics handler, use case and state handler carry no scope, so each view
 * model receives newly built instances of those three.
 */
package com.cymenex.zego.feature.pricebeforesense;

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceBeforeSenseViewModel_Factory implements Factory<PriceBeforeSenseViewModel> {
  public final Provider<PriceBeforeSenseAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<GetPriceBeforeSenseUseCase> useCaseProvider;

  public final Provider<MibeLorRepository> repositoryProvider;

  public final Provider<PriceBeforeSenseStateHandler> stateHandlerProvider;

  /**
   * The same Taqueria binding also reaches the state handler through that handler's own factory.
   */
  public final Provider<Taqueria> taqueriaProvider;

  public PriceBeforeSenseViewModel_Factory(
      Provider<PriceBeforeSenseAnalyticsHandler> analyticsHandlerProvider,
      Provider<GetPriceBeforeSenseUseCase> useCaseProvider,
      Provider<MibeLorRepository> repositoryProvider,
      Provider<PriceBeforeSenseStateHandler> stateHandlerProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public PriceBeforeSenseViewModel get() {
    // Every value is pulled at call time, so a failing dependency aborts construction before the
    // view model constructor runs.
    return newInstance(analyticsHandlerProvider.get(), useCaseProvider.get(), repositoryProvider.get(), stateHandlerProvider.get(), taqueriaProvider.get());
  }

  public static PriceBeforeSenseViewModel_Factory create(
      Provider<PriceBeforeSenseAnalyticsHandler> analyticsHandlerProvider,
      Provider<GetPriceBeforeSenseUseCase> useCaseProvider,
      Provider<MibeLorRepository> repositoryProvider,
      Provider<PriceBeforeSenseStateHandler> stateHandlerProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new PriceBeforeSenseViewModel_Factory(analyticsHandlerProvider, useCaseProvider, repositoryProvider, stateHandlerProvider, taqueriaProvider);
  }

  /**
   * This method is static so generated components can build the view model from already resolved
   * arguments, without going through the providers.
   */
  public static PriceBeforeSenseViewModel newInstance(
      PriceBeforeSenseAnalyticsHandler analyticsHandler, GetPriceBeforeSenseUseCase useCase,
      MibeLorRepository repository, PriceBeforeSenseStateHandler stateHandler,
      Taqueria taqueria) {
    return new PriceBeforeSenseViewModel(analyticsHandler, useCase, repository, stateHandler, taqueria);
  }
}
