/*
 * Dagger factory for SeatsInputViewModel, which needs only an analytics handler and a state
 * handler. get resolves both providers on each call and passes them to newInstance, which invokes
 * the view model constructor. create builds a factory around a given provider pair.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatsInputViewModel_Factory implements Factory<SeatsInputViewModel> {
  public final Provider<SeatsInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<SeatsInputStateHandler> stateHandlerProvider;

  public SeatsInputViewModel_Factory(Provider<SeatsInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<SeatsInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public SeatsInputViewModel get() {
    // The analytics handler is resolved before the state handler, and each get yields a separate
    // view model.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static SeatsInputViewModel_Factory create(
      Provider<SeatsInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<SeatsInputStateHandler> stateHandlerProvider) {
    return new SeatsInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  /**
   * Argument order mirrors the SeatsInputViewModel constructor: analytics handler first, then
   * state handler.
   */
  public static SeatsInputViewModel newInstance(SeatsInputAnalyticsHandler analyticsHandler,
      SeatsInputStateHandler stateHandler) {
    return new SeatsInputViewModel(analyticsHandler, stateHandler);
  }
}
