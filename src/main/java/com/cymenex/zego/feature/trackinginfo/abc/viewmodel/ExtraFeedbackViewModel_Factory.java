/*
 * Creates ExtraFeedbackViewModel objects from three providers: the saved state handle, the
 * analytics handler and the state handler. create and the constructor only store the providers.
 * Each get call pulls one value from each provider, in that order, and passes them to newInstance.
 * newInstance then calls the view model constructor with the same argument order.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cymenex.zego.feature.trackinginfo.abc.analytics.ExtraFeedbackAnalyticsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraFeedbackViewModel_Factory implements Factory<ExtraFeedbackViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ExtraFeedbackAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ExtraFeedbackStateHandler> stateHandlerProvider;

  public ExtraFeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExtraFeedbackAnalyticsHandler> analyticsHandlerProvider,
      Provider<ExtraFeedbackStateHandler> stateHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public ExtraFeedbackViewModel get() {
    // The order must match the constructor: saved state first, then the analytics handler, then
    // the state handler. All three providers are asked again on every call. Whether any instance
    // is shared with earlier view models depends on each provider's scope.
    return newInstance(savedStateHandleProvider.get(), analyticsHandlerProvider.get(), stateHandlerProvider.get());
  }

  public static ExtraFeedbackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExtraFeedbackAnalyticsHandler> analyticsHandlerProvider,
      Provider<ExtraFeedbackStateHandler> stateHandlerProvider) {
    return new ExtraFeedbackViewModel_Factory(savedStateHandleProvider, analyticsHandlerProvider, stateHandlerProvider);
  }

  public static ExtraFeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      ExtraFeedbackAnalyticsHandler analyticsHandler, ExtraFeedbackStateHandler stateHandler) {
    return new ExtraFeedbackViewModel(savedStateHandle, analyticsHandler, stateHandler);
  }
}
