/*
 * Builds RegisteredKeeperInputViewModel from two providers: the registered-keeper analytics
 * handler and the registered-keeper state handler. Unlike the purchase-input view model, it takes
 * no SavedStateHandle. create stores the providers; get takes one value from each and passes them
 * to newInstance in constructor order, so each get returns a new view model wired with whatever
 * those providers return.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredKeeperInputViewModel_Factory implements Factory<RegisteredKeeperInputViewModel> {
  public final Provider<RegisteredKeeperInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<RegisteredKeeperInputStateHandler> stateHandlerProvider;

  public RegisteredKeeperInputViewModel_Factory(
      Provider<RegisteredKeeperInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<RegisteredKeeperInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public RegisteredKeeperInputViewModel get() {
    // The analytics handler is passed first and the state handler second; since the two types
    // differ, a swapped order fails to compile.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static RegisteredKeeperInputViewModel_Factory create(
      Provider<RegisteredKeeperInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<RegisteredKeeperInputStateHandler> stateHandlerProvider) {
    return new RegisteredKeeperInputViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider);
  }

  public static RegisteredKeeperInputViewModel newInstance(
      RegisteredKeeperInputAnalyticsHandler analyticsHandler,
      RegisteredKeeperInputStateHandler stateHandler) {
    return new RegisteredKeeperInputViewModel(analyticsHandler, stateHandler);
  }
}
