/*
 * Builds MtaQuoteViewModel for Dagger from five providers: the analytics handler, saved state
 * handle, state handler, and the create and accept quote use cases. create only stores them. Each
 * get reads all five in constructor order and passes the values through newInstance, so every call
 * yields a new view model.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase;
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase;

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
    "rawtypes"
})
public final class MtaQuoteViewModel_Factory implements Factory<MtaQuoteViewModel> {
  public final Provider<MtaQuoteAnalyticsHandler> analyticsHandlerProvider;

  // Inside Hilt's ViewModelComponent, this resolves to the handle belonging to the view model
  // being built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // get takes a fresh value from this provider each time. If the provider is backed by
  // MtaQuoteStateHandler_Factory, each view model gets its own handler.
  public final Provider<MtaQuoteStateHandler> stateHandlerProvider;

  public final Provider<CreateMtaQuoteUseCase> createQuoteUseCaseProvider;

  public final Provider<AcceptMtaQuoteUseCase> acceptQuoteUseCaseProvider;

  public MtaQuoteViewModel_Factory(Provider<MtaQuoteAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtaQuoteStateHandler> stateHandlerProvider,
      Provider<CreateMtaQuoteUseCase> createQuoteUseCaseProvider,
      Provider<AcceptMtaQuoteUseCase> acceptQuoteUseCaseProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.createQuoteUseCaseProvider = createQuoteUseCaseProvider;
    this.acceptQuoteUseCaseProvider = acceptQuoteUseCaseProvider;
  }

  @Override
  public MtaQuoteViewModel get() {
    // Providers are read left to right in constructor order. An exception from one leaves the
    // later ones unread, and no view model is built.
    return newInstance(analyticsHandlerProvider.get(), savedStateHandleProvider.get(), stateHandlerProvider.get(), createQuoteUseCaseProvider.get(), acceptQuoteUseCaseProvider.get());
  }

  public static MtaQuoteViewModel_Factory create(
      Provider<MtaQuoteAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MtaQuoteStateHandler> stateHandlerProvider,
      Provider<CreateMtaQuoteUseCase> createQuoteUseCaseProvider,
      Provider<AcceptMtaQuoteUseCase> acceptQuoteUseCaseProvider) {
    return new MtaQuoteViewModel_Factory(analyticsHandlerProvider, savedStateHandleProvider, stateHandlerProvider, createQuoteUseCaseProvider, acceptQuoteUseCaseProvider);
  }

  // Lets a caller holding all five values build the view model directly. The values go to the
  // constructor unchanged, with no null checks.
  public static MtaQuoteViewModel newInstance(MtaQuoteAnalyticsHandler analyticsHandler,
      SavedStateHandle savedStateHandle, MtaQuoteStateHandler stateHandler,
      CreateMtaQuoteUseCase createQuoteUseCase, AcceptMtaQuoteUseCase acceptQuoteUseCase) {
    return new MtaQuoteViewModel(analyticsHandler, savedStateHandle, stateHandler, createQuoteUseCase, acceptQuoteUseCase);
  }
}
