/*
 * Builds PolicyRenewalViewModel for Dagger from five providers: the renewal analytics handler, a
 * SavedStateHandle, the view-state handler, the access token provider and a CoroutineContext.
 * get() reads each provider once and passes the results, in constructor order, to newInstance.
 * create is the static entry point used when wiring the graph.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Records com.cymenex.zego.di.IoCoroutineContext as a qualifier among this factory's dependencies,
 * so the CoroutineContext binding is looked up under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class PolicyRenewalViewModel_Factory implements Factory<PolicyRenewalViewModel> {
  public final Provider<PolicyRenewalAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PolicyRenewalViewStateHandler> viewStateHandlerProvider;

  public final Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider;

  /**
   * Kept separate from the other providers. Unlike them, its binding is selected by the
   * IoCoroutineContext qualifier.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public PolicyRenewalViewModel_Factory(
      Provider<PolicyRenewalAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PolicyRenewalViewStateHandler> viewStateHandlerProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.viewStateHandlerProvider = viewStateHandlerProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final PolicyRenewalViewModel get() {
    // All five providers are queried on every call, so each new view model receives freshly
    // requested dependencies. The argument order must match the PolicyRenewalViewModel
    // constructor.
    return newInstance(analyticsHandlerProvider.get(), savedStateHandleProvider.get(), viewStateHandlerProvider.get(), accessTokenProviderProvider.get(), coroutineContextProvider.get());
  }

  public static PolicyRenewalViewModel_Factory create(
      Provider<PolicyRenewalAnalyticsHandler> analyticsHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PolicyRenewalViewStateHandler> viewStateHandlerProvider,
      Provider<MyZegoAccessTokenProvider> accessTokenProviderProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PolicyRenewalViewModel_Factory(analyticsHandlerProvider, savedStateHandleProvider, viewStateHandlerProvider, accessTokenProviderProvider, coroutineContextProvider);
  }

  /**
   * Builds the view model directly from dependencies that have already been resolved, skipping the
   * providers.
   */
  public static PolicyRenewalViewModel newInstance(
      PolicyRenewalAnalyticsHandler analyticsHandler, SavedStateHandle savedStateHandle,
      PolicyRenewalViewStateHandler viewStateHandler,
      MyZegoAccessTokenProvider accessTokenProvider, CoroutineContext coroutineContext) {
    return new PolicyRenewalViewModel(analyticsHandler, savedStateHandle, viewStateHandler, accessTokenProvider, coroutineContext);
  }
}
