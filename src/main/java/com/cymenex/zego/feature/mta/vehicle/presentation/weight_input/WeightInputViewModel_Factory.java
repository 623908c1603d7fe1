/*
 * Supplies WeightInputViewModel instances. get() asks the stored WeightInputAnalyticsHandler
 * provider for a handler and passes it to newInstance, which runs the constructor, while create
 * builds the factory around a provider.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeightInputViewModel_Factory implements Factory<WeightInputViewModel> {
  public final Provider<WeightInputAnalyticsHandler> analyticsHandlerProvider;

  public WeightInputViewModel_Factory(
      Provider<WeightInputAnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public WeightInputViewModel get() {
    // Each call yields a new view model, and the handler is whatever the provider returns at that
    // moment, new or shared depending on its scope.
    return newInstance(analyticsHandlerProvider.get());
  }

  public static WeightInputViewModel_Factory create(
      Provider<WeightInputAnalyticsHandler> analyticsHandlerProvider) {
    return new WeightInputViewModel_Factory(analyticsHandlerProvider);
  }

  public static WeightInputViewModel newInstance(WeightInputAnalyticsHandler analyticsHandler) {
    return new WeightInputViewModel(analyticsHandler);
  }
}
