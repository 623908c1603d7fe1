/*
 * Builds EngineSizeInputViewModel objects for Dagger from two providers, one for the analytics
 * handler and one for the state handler. create stores the providers once, and every later get
 * asks each provider for a value and hands both to newInstance, which calls the view model's
 * constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EngineSizeInputViewModel_Factory implements Factory<EngineSizeInputViewModel> {
  public final Provider<EngineSizeInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<EngineSizeInputStateHandler> stateHandlerProvider;

  public EngineSizeInputViewModel_Factory(
      Provider<EngineSizeInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<EngineSizeInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public EngineSizeInputViewModel get() {
    // The analytics handler is fetched and passed first to match the constructor; the hand-drive
    // view model takes the same two kinds of handler in the opposite order.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static EngineSizeInputViewModel_Factory create(
      Provider<EngineSizeInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<EngineSizeInputStateHandler> stateHandlerProvider) {
    return new EngineSizeInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  public static EngineSizeInputViewModel newInstance(
      EngineSizeInputAnalyticsHandler analyticsHandler,
      EngineSizeInputStateHandler stateHandler) {
    return new EngineSizeInputViewModel(analyticsHandler, stateHandler);
  }
}
