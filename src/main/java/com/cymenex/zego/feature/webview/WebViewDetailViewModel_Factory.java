/*
 * Builds WebViewDetailViewModel objects from a SavedStateHandle provider. get resolves a handle
 * and passes it to newInstance. create and newInstance are static routes for callers holding a
 * provider or an already resolved handle.
 */
package com.cymenex.zego.feature.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewDetailViewModel_Factory implements Factory<WebViewDetailViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public WebViewDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public WebViewDetailViewModel get() {
    // The provider is asked on every call, so each view model receives whatever handle the
    // provider yields at that time.
    return newInstance(handleProvider.get());
  }

  public static WebViewDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new WebViewDetailViewModel_Factory(handleProvider);
  }

  public static WebViewDetailViewModel newInstance(SavedStateHandle handle) {
    return new WebViewDetailViewModel(handle);
  }
}
