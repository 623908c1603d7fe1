/*
 * Supplies CalverelInputViewModel instances. On each get call it resolves a
 * CalverelInputAnalyticsHandler and a CalverelInputStateHandler from its two providers and passes
 * them to newInstance. Because neither handler factory above caches, each view model normally gets
 * handlers of its own, unless the provider passed in does its own caching.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalverelInputViewModel_Factory implements Factory<CalverelInputViewModel> {
  /**
   * Read only inside get, so resolving a handler is put off until a view model is actually
   * requested.
   */
  public final Provider<CalverelInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<CalverelInputStateHandler> stateHandlerProvider;

  public CalverelInputViewModel_Factory(
      Provider<CalverelInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<CalverelInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public CalverelInputViewModel get() {
    // The order is analytics handler, then state handler, matching the view model constructor. The
    // two types differ, so swapping them would not compile.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static CalverelInputViewModel_Factory create(
      Provider<CalverelInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<CalverelInputStateHandler> stateHandlerProvider) {
    return new CalverelInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  public static CalverelInputViewModel newInstance(CalverelInputAnalyticsHandler analyticsHandler,
      CalverelInputStateHandler stateHandler) {
    return new CalverelInputViewModel(analyticsHandler, stateHandler);
  }
}
