/*
 * Builds DrivingStartDateViewModel from an analytics handler and a state handler, each drawn from
 * its own Provider. get() resolves both and hands them to newInstance, which calls the view model
 * constructor. This file's Factory classes for both handler types sit next to it in this package.
 * Each view model therefore receives whatever handlers the wired providers return.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate;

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
public final class DrivingStartDateViewModel_Factory implements Factory<DrivingStartDateViewModel> {
  public final Provider<DrivingStartDateAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<DrivingStartDateStateHandler> stateHandlerProvider;

  public DrivingStartDateViewModel_Factory(
      Provider<DrivingStartDateAnalyticsHandler> analyticsHandlerProvider,
      Provider<DrivingStartDateStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public DrivingStartDateViewModel get() {
    // The analytics handler is resolved first and the state handler second, matching the
    // constructor. Every call yields a new view model.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static DrivingStartDateViewModel_Factory create(
      Provider<DrivingStartDateAnalyticsHandler> analyticsHandlerProvider,
      Provider<DrivingStartDateStateHandler> stateHandlerProvider) {
    return new DrivingStartDateViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  // Accepts handlers that are already resolved, so no Provider lookup happens on this path.
  public static DrivingStartDateViewModel newInstance(
      DrivingStartDateAnalyticsHandler analyticsHandler,
      DrivingStartDateStateHandler stateHandler) {
    return new DrivingStartDateViewModel(analyticsHandler, stateHandler);
  }
}
