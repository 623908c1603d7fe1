/*
 * Builds PurchaseInputViewModel from three providers: the purchase-input analytics handler, the
 * Android SavedStateHandle and the purchase-input state handler. create wraps the providers once,
 * and get draws one value from each and passes them to newInstance in constructor order:
 * analytics, saved state, then state handler. Each get call produces a new view model.
 * PurchaseInputViewModel_HiltModules binds this type into Hilt's view model map, so when and how
 * often get runs is decided by that lookup.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseInputViewModel_Factory implements Factory<PurchaseInputViewModel> {
  public final Provider<PurchaseInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PurchaseInputStateHandler> stateHandlerProvider;

  public PurchaseInputViewModel_Factory(
      Provider<PurchaseInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PurchaseInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public PurchaseInputViewModel get() {
    // The order of the three arguments must match newInstance's parameters. Because the three
    // types all differ, a swapped argument fails to compile rather than silently wiring the wrong
    // dependency.
    return newInstance(analyticsHandlerProvider.get(), savedStateHandleProvider.get(), stateHandlerProvider.get());
  }

  public static PurchaseInputViewModel_Factory create(
      Provider<PurchaseInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PurchaseInputStateHandler> stateHandlerProvider) {
    return new PurchaseInputViewModel_Factory(analyticsHandlerProvider, savedStateHandleProvider, stateHandlerProvider);
  }

  public static PurchaseInputViewModel newInstance(PurchaseInputAnalyticsHandler analyticsHandler,
      SavedStateHandle savedStateHandle, PurchaseInputStateHandler stateHandler) {
    return new PurchaseInputViewModel(analyticsHandler, savedStateHandle, stateHandler);
  }
}
