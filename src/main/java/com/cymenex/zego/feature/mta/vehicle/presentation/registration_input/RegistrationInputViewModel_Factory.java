/*
 * Assembles RegistrationInputViewModel for Dagger from three providers: an analytics handler, a
 * RegistrationInputUseCase and a state handler. get resolves the three in that order and forwards
 * them to newInstance, which runs the view model constructor. create only wraps the given
 * providers in a new factory and resolves nothing until get is called.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationInputViewModel_Factory implements Factory<RegistrationInputViewModel> {
  public final Provider<RegistrationInputAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<RegistrationInputUseCase> useCaseProvider;

  public final Provider<RegistrationInputStateHandler> stateHandlerProvider;

  public RegistrationInputViewModel_Factory(
      Provider<RegistrationInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<RegistrationInputUseCase> useCaseProvider,
      Provider<RegistrationInputStateHandler> stateHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public RegistrationInputViewModel get() {
    // Providers are resolved on every call, so each get yields a separate view model holding
    // whatever instances the providers return at that moment.
    return newInstance(analyticsHandlerProvider.get(), useCaseProvider.get(), stateHandlerProvider.get());
  }

  public static RegistrationInputViewModel_Factory create(
      Provider<RegistrationInputAnalyticsHandler> analyticsHandlerProvider,
      Provider<RegistrationInputUseCase> useCaseProvider,
      Provider<RegistrationInputStateHandler> stateHandlerProvider) {
    return new RegistrationInputViewModel_Factory(analyticsHandlerProvider, useCaseProvider, stateHandlerProvider);
  }

  /**
   * Argument order mirrors the RegistrationInputViewModel constructor: analytics handler, use
   * case, then state handler.
   */
  public static RegistrationInputViewModel newInstance(
      RegistrationInputAnalyticsHandler analyticsHandler, RegistrationInputUseCase useCase,
      RegistrationInputStateHandler stateHandler) {
    return new RegistrationInputViewModel(analyticsHandler, useCase, stateHandler);
  }
}
