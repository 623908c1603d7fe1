/*
 * Constructs PolicyDocumentsViewModel for Dagger from four providers: the saved-state handle, the
 * document use case, the state handler and the analytics handler. The factory only stores these
 * providers. Each get() pulls one value from every provider, in constructor order, and hands them
 * to newInstance, which calls the view model constructor. create() is the static entry point that
 * generated components use to obtain the factory.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDocumentsAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyDocumentsViewModel_Factory implements Factory<PolicyDocumentsViewModel> {
  /**
   * Yields the SavedStateHandle that Hilt's view model component supplies for each view model
   * instance.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PolicyDocumentUseCase> useCaseProvider;

  public final Provider<PolicyDocumentsStateHandler> stateHandlerProvider;

  public final Provider<PolicyDocumentsAnalyticsHandler> analyticsHandlerProvider;

  public PolicyDocumentsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PolicyDocumentUseCase> useCaseProvider,
      Provider<PolicyDocumentsStateHandler> stateHandlerProvider,
      Provider<PolicyDocumentsAnalyticsHandler> analyticsHandlerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public PolicyDocumentsViewModel get() {
    // The arguments are resolved in this order. If any provider throws, no view model is created.
    return newInstance(handleProvider.get(), useCaseProvider.get(), stateHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static PolicyDocumentsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<PolicyDocumentUseCase> useCaseProvider,
      Provider<PolicyDocumentsStateHandler> stateHandlerProvider,
      Provider<PolicyDocumentsAnalyticsHandler> analyticsHandlerProvider) {
    return new PolicyDocumentsViewModel_Factory(handleProvider, useCaseProvider, stateHandlerProvider, analyticsHandlerProvider);
  }

  public static PolicyDocumentsViewModel newInstance(SavedStateHandle handle,
      PolicyDocumentUseCase useCase, PolicyDocumentsStateHandler stateHandler,
      PolicyDocumentsAnalyticsHandler analyticsHandler) {
    return new PolicyDocumentsViewModel(handle, useCase, stateHandler, analyticsHandler);
  }
}
