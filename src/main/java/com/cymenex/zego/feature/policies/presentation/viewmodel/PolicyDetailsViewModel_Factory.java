/*
 * Builds PolicyDetailsViewModel for Dagger from six providers: a SavedStateHandle, a
 * CoroutineContext, the repository, the state handler, the analytics handler and
 * GetPolicesUseCase. get() resolves each provider once per call and forwards the results to
 * newInstance in constructor order. create and the constructor only store providers, so nothing is
 * resolved until get() runs.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.policies.data.PoliciesRepository;
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase;
import com.cymenex.zego.feature.policies.presentation.analytics.PolicyDetailsAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The qualifier means the CoroutineContext parameter needs the binding qualified with
 * com.cymenex.zego.di.IoCoroutineContext. An unqualified CoroutineContext binding will not
 * satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class PolicyDetailsViewModel_Factory implements Factory<PolicyDetailsViewModel> {
  /**
   * Hilt binds SavedStateHandle in ViewModelComponent, which is also where
   * PolicyDetailsViewModel_HiltModules installs this view model's binding.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PoliciesRepository> repositoryProvider;

  public final Provider<PolicyDetailsStateHandler> stateHandlerProvider;

  public final Provider<PolicyDetailsAnalyticsHandler> analyticsHandlerProvider;

  /**
   * Passed as the fifth constructor argument; the qualified binding decides which context it
   * carries, not this factory.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * PoliciesViewModel_Factory injects the same GetPolicesUseCase type.
   */
  public final Provider<GetPolicesUseCase> getPolicesUseCaseProvider;

  public PolicyDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PoliciesRepository> repositoryProvider,
      Provider<PolicyDetailsStateHandler> stateHandlerProvider,
      Provider<PolicyDetailsAnalyticsHandler> analyticsHandlerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getPolicesUseCaseProvider = getPolicesUseCaseProvider;
  }

  @Override
  public final PolicyDetailsViewModel get() {
    // Example: two calls to get() query all six providers twice and build two view models; any
    // reuse comes from the providers, not this factory.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), stateHandlerProvider.get(), analyticsHandlerProvider.get(), coroutineContextProvider.get(), getPolicesUseCaseProvider.get());
  }

  public static PolicyDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PoliciesRepository> repositoryProvider,
      Provider<PolicyDetailsStateHandler> stateHandlerProvider,
      Provider<PolicyDetailsAnalyticsHandler> analyticsHandlerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPolicesUseCase> getPolicesUseCaseProvider) {
    return new PolicyDetailsViewModel_Factory(savedStateHandleProvider, repositoryProvider, stateHandlerProvider, analyticsHandlerProvider, coroutineContextProvider, getPolicesUseCaseProvider);
  }

  public static PolicyDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PoliciesRepository repository, PolicyDetailsStateHandler stateHandler,
      PolicyDetailsAnalyticsHandler analyticsHandler, CoroutineContext coroutineContext,
      GetPolicesUseCase getPolicesUseCase) {
    // Argument order here, in get() and in create must all follow the constructor:
    // savedStateHandle, repository, stateHandler, analyticsHandler, coroutineContext,
    // getPolicesUseCase.
    return new PolicyDetailsViewModel(savedStateHandle, repository, stateHandler, analyticsHandler, coroutineContext, getPolicesUseCase);
  }
}
