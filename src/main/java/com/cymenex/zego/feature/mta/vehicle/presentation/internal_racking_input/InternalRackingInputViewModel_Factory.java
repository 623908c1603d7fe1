/*
 * Assembles InternalRackingInputViewModel from an analytics handler and a state handler; both
 * providers are stored at creation and only queried when get runs.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalRackingInputViewModel_Factory implements Factory<InternalRackingInputViewModel> {
  public final Provider<InternalRackingInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<InternalRackingInputStateHandler> stateHandlerProvider;

  public InternalRackingInputViewModel_Factory(
      Provider<InternalRackingInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<InternalRackingInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public InternalRackingInputViewModel get() {
    // The analytics handler is obtained before the state handler, and a new view model wraps them
    // on every call; whether the handlers themselves are shared depends on the providers passed
    // in.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  /**
   * Static entry point that just wraps the providers in a new factory without resolving them.
   */
  public static InternalRackingInputViewModel_Factory create(
      Provider<InternalRackingInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<InternalRackingInputStateHandler> stateHandlerProvider) {
    return new InternalRackingInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  /**
   * Builds the view model from handlers already in hand; get delegates here.
   */
  public static InternalRackingInputViewModel newInstance(
      InternalRackingInputAnalyticsHandler analyticsHandler,
      InternalRackingInputStateHandler stateHandler) {
    return new InternalRackingInputViewModel(analyticsHandler, stateHandler);
  }
}
