/*
 * Builds ValueInputViewModel from a ValueInputAnalyticsHandler and a ValueInputStateHandler. The
 * factory keeps one provider for each, and every get() pulls one of each and hands them to
 * newInstance(), which calls the view model's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueInputViewModel_Factory implements Factory<ValueInputViewModel> {
  // Held as a provider rather than a handler, so nothing is built until get() runs.
  public final Provider<ValueInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ValueInputStateHandler> stateHandlerProvider;

  public ValueInputViewModel_Factory(Provider<ValueInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<ValueInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public ValueInputViewModel get() {
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static ValueInputViewModel_Factory create(
      Provider<ValueInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<ValueInputStateHandler> stateHandlerProvider) {
    return new ValueInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  // Static so that code already holding both handlers can build the view model without providers.
  // Each call returns a new object.
  public static ValueInputViewModel newInstance(ValueInputAnalyticsHandler analyticsHandler,
      ValueInputStateHandler stateHandler) {
    return new ValueInputViewModel(analyticsHandler, stateHandler);
  }
}
