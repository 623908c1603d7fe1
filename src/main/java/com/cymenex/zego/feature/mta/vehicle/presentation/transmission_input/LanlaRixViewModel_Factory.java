/*
 * Wraps the two providers passed to create() or the constructor. get() takes one value from each
 * provider and hands them to newInstance(), which calls the view model's constructor with the
 * analytics handler first and the state handler second.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies LanlaRixViewModel with an analytics handler and a state handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanlaRixViewModel_Factory implements Factory<LanlaRixViewModel> {
  public final Provider<LanlaRixAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<LanlaRixStateHandler> stateHandlerProvider;

  public LanlaRixViewModel_Factory(
      Provider<LanlaRixAnalyticsHandler> analyticsHandlerProvider,
      Provider<LanlaRixStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public LanlaRixViewModel get() {
    // Each call builds a new view model. The analytics handler is fetched before the state handler
    // because Java evaluates arguments left to right.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static LanlaRixViewModel_Factory create(
      Provider<LanlaRixAnalyticsHandler> analyticsHandlerProvider,
      Provider<LanlaRixStateHandler> stateHandlerProvider) {
    return new LanlaRixViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  // Static so that callers already holding both handlers can build the view model without
  // providers.
  public static LanlaRixViewModel newInstance(
      LanlaRixAnalyticsHandler analyticsHandler,
      LanlaRixStateHandler stateHandler) {
    return new LanlaRixViewModel(analyticsHandler, stateHandler);
  }
}
