/*
 * Creates LoginViewModel objects for Dagger. Each model is built with a LoginAnalyticsHandler
 * taken from analyticsHandlerProvider when get() is called. create() only wraps a provider, and
 * newInstance() builds a model directly from a given handler.
 */
package com.cymenex.zego.feature.signin.login_home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<LoginAnalyticsHandler> analyticsHandlerProvider;

  public LoginViewModel_Factory(Provider<LoginAnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public LoginViewModel get() {
    // A fresh provider lookup on each call, so a handler is resolved only when a model is actually
    // needed.
    return newInstance(analyticsHandlerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginAnalyticsHandler> analyticsHandlerProvider) {
    return new LoginViewModel_Factory(analyticsHandlerProvider);
  }

  public static LoginViewModel newInstance(LoginAnalyticsHandler analyticsHandler) {
    return new LoginViewModel(analyticsHandler);
  }
}
