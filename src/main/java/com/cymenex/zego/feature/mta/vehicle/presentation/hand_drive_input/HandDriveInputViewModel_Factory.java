/*
 * Builds HandDriveInputViewModel objects for Dagger from a state-handler provider and an
 * analytics-handler provider. create keeps both providers, and each get asks each provider for a
 * value and hands the pair to newInstance, which calls the view model's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandDriveInputViewModel_Factory implements Factory<HandDriveInputViewModel> {
  public final Provider<HandDriveInputStateHandler> stateHandlerProvider;

  public final Provider<HandDriveInputAnalyticsHandler> analyticsHandlerProvider;

  public HandDriveInputViewModel_Factory(
      Provider<HandDriveInputStateHandler> stateHandlerProvider,
      Provider<HandDriveInputAnalyticsHandler> analyticsHandlerProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public HandDriveInputViewModel get() {
    // The state handler comes first here, matching this constructor, which is the reverse of the
    // engine-size view model's order.
    return newInstance(stateHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static HandDriveInputViewModel_Factory create(
      Provider<HandDriveInputStateHandler> stateHandlerProvider,
      Provider<HandDriveInputAnalyticsHandler> analyticsHandlerProvider) {
    return new HandDriveInputViewModel_Factory(stateHandlerProvider, analyticsHandlerProvider);
  }

  /**
   * Callers that already hold both handlers can build the view model directly; argument order is
   * state handler, then analytics handler.
   */
  public static HandDriveInputViewModel newInstance(HandDriveInputStateHandler stateHandler,
      HandDriveInputAnalyticsHandler analyticsHandler) {
    return new HandDriveInputViewModel(stateHandler, analyticsHandler);
  }
}
