/*
 * Builds OwnershipInputViewModel from an analytics handler and a state handler, each taken from
 * its own Provider. get() pulls both values and hands them to newInstance, which calls the view
 * model constructor. This file's Factory classes for both handler types sit alongside it in this
 * package. As a result, each view model gets the handlers that the wired providers return.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input;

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
public final class OwnershipInputViewModel_Factory implements Factory<OwnershipInputViewModel> {
  public final Provider<OwnershipInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<OwnershipInputStateHandler> stateHandlerProvider;

  public OwnershipInputViewModel_Factory(
      Provider<OwnershipInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<OwnershipInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public OwnershipInputViewModel get() {
    // The analytics handler is fetched first, then the state handler, following constructor order.
    // A new view model results from every call.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static OwnershipInputViewModel_Factory create(
      Provider<OwnershipInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<OwnershipInputStateHandler> stateHandlerProvider) {
    return new OwnershipInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  // Takes handlers that are already resolved, so no Provider lookup happens on this path.
  public static OwnershipInputViewModel newInstance(
      OwnershipInputAnalyticsHandler analyticsHandler, OwnershipInputStateHandler stateHandler) {
    return new OwnershipInputViewModel(analyticsHandler, stateHandler);
  }
}
