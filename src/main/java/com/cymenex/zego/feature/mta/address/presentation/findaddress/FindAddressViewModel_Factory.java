/*
 * Builds FindAddressViewModel from four providers: an analytics handler, a state handler, a
 * find-address use case and a validate-address use case. get resolves all four on each call,
 * create stores the providers, and newInstance takes values that are already resolved. The
 * argument order follows the view model's constructor. The two use-case types differ, so swapping
 * them would not compile, but any reordering must be made in both create and the constructor.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress;

import com.cymenex.zego.feature.mta.address.domain.usecase.FindAddressUseCase;
import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAddressViewModel_Factory implements Factory<FindAddressViewModel> {
  public final Provider<FindAddressAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<FindAddressStateHandler> stateHandlerProvider;

  public final Provider<FindAddressUseCase> useCaseProvider;

  public final Provider<ValidateAddressUseCase> validateUseCaseProvider;

  public FindAddressViewModel_Factory(
      Provider<FindAddressAnalyticsHandler> analyticsHandlerProvider,
      Provider<FindAddressStateHandler> stateHandlerProvider,
      Provider<FindAddressUseCase> useCaseProvider,
      Provider<ValidateAddressUseCase> validateUseCaseProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.validateUseCaseProvider = validateUseCaseProvider;
  }

  @Override
  public final FindAddressViewModel get() {
    // Providers are called from left to right, the analytics handler first and the validate use
    // case last. Each call constructs a new view model, though its dependencies are only as fresh
    // as their providers' scoping allows.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), useCaseProvider.get(), validateUseCaseProvider.get());
  }

  public static FindAddressViewModel_Factory create(
      Provider<FindAddressAnalyticsHandler> analyticsHandlerProvider,
      Provider<FindAddressStateHandler> stateHandlerProvider,
      Provider<FindAddressUseCase> useCaseProvider,
      Provider<ValidateAddressUseCase> validateUseCaseProvider) {
    return new FindAddressViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, useCaseProvider, validateUseCaseProvider);
  }

  public static FindAddressViewModel newInstance(
      FindAddressAnalyticsHandler analyticsHandler, FindAddressStateHandler stateHandler,
      FindAddressUseCase useCase, ValidateAddressUseCase validateUseCase) {
    return new FindAddressViewModel(analyticsHandler, stateHandler, useCase, validateUseCase);
  }
}
