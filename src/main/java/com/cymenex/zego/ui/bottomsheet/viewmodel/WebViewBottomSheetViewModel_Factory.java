/*
 * Assembles a WebViewBottomSheetViewModel from three providers: a SavedStateHandle, a state
 * handler and an analytics handler. create() stores the providers in a new factory. get() reads
 * each provider once per call, in that order, and passes the results to newInstance, which calls
 * the view model constructor. No instance is cached, so every get() returns a new view model.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewBottomSheetViewModel_Factory implements Factory<WebViewBottomSheetViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<WebViewBottomSheetStateHandler> stateHandlerProvider;

  public final Provider<WebViewBottomSheetAnalyticsHandler> analyticsHandlerProvider;

  public WebViewBottomSheetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebViewBottomSheetStateHandler> stateHandlerProvider,
      Provider<WebViewBottomSheetAnalyticsHandler> analyticsHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public WebViewBottomSheetViewModel get() {
    // The providers are read at call time, so each view model receives whatever they supply at
    // that moment.
    return newInstance(savedStateHandleProvider.get(), stateHandlerProvider.get(), analyticsHandlerProvider.get());
  }

  public static WebViewBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WebViewBottomSheetStateHandler> stateHandlerProvider,
      Provider<WebViewBottomSheetAnalyticsHandler> analyticsHandlerProvider) {
    return new WebViewBottomSheetViewModel_Factory(savedStateHandleProvider, stateHandlerProvider, analyticsHandlerProvider);
  }

  // Builds the view model directly from ready objects, bypassing providers; get() also routes
  // through here.
  public static WebViewBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      WebViewBottomSheetStateHandler stateHandler,
      WebViewBottomSheetAnalyticsHandler analyticsHandler) {
    return new WebViewBottomSheetViewModel(savedStateHandle, stateHandler, analyticsHandler);
  }
}
