/*
 * Supplies VehicleImportedInputViewModel instances by combining an analytics handler and a state
 * handler, each obtained from its own provider only when get is called.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleImportedInputViewModel_Factory implements Factory<VehicleImportedInputViewModel> {
  public final Provider<VehicleImportedAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<VehicleImportedStateHandler> stateHandlerProvider;

  public VehicleImportedInputViewModel_Factory(
      Provider<VehicleImportedAnalyticsHandler> analyticsHandlerProvider,
      Provider<VehicleImportedStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public VehicleImportedInputViewModel get() {
    // Resolves the analytics handler before the state handler and passes both to newInstance, so
    // every get yields a separate view model even when the providers hand back shared handlers.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  /**
   * Only stores the two providers; resolution is deferred to get.
   */
  public static VehicleImportedInputViewModel_Factory create(
      Provider<VehicleImportedAnalyticsHandler> analyticsHandlerProvider,
      Provider<VehicleImportedStateHandler> stateHandlerProvider) {
    return new VehicleImportedInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  /**
   * Direct construction path for callers holding both handlers, also used by get.
   */
  public static VehicleImportedInputViewModel newInstance(
      VehicleImportedAnalyticsHandler analyticsHandler, VehicleImportedStateHandler stateHandler) {
    return new VehicleImportedInputViewModel(analyticsHandler, stateHandler);
  }
}
