/*
 * Builds PermissionViewModel instances for Dagger from six providers: an IO coroutine context, the
 * SDK login use case, the permission use case, the analytics manager, the user provider and the
 * permission analytics handler. The QualifierMetadata entry records that the coroutine context is
 * the binding qualified by IoCoroutineContext, so an unqualified CoroutineContext binding is not
 * the one injected. Each get call resolves all six providers in constructor order and hands the
 * results to newInstance. The factory keeps no state beyond the provider fields.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.onboarding.analytics.PermissionAnalyticsHandler;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  // Supplies the context qualified as IoCoroutineContext, which the view model receives as its
  // first constructor argument.
  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider;

  public final Provider<PermissionUseCase> permissionUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UserProvider> userProviderProvider;

  public final Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider;

  public PermissionViewModel_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loginIntoSdkUseCaseProvider = loginIntoSdkUseCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userProviderProvider = userProviderProvider;
    this.permissionAnalyticsHandlerProvider = permissionAnalyticsHandlerProvider;
  }

  // Resolves every provider on each call, in the exact order of the PermissionViewModel
  // constructor parameters, and caches none of the results.
  @Override
  public final PermissionViewModel get() {
    return newInstance(coroutineContextProvider.get(), loginIntoSdkUseCaseProvider.get(), permissionUseCaseProvider.get(), analyticsManagerProvider.get(), userProviderProvider.get(), permissionAnalyticsHandlerProvider.get());
  }

  // Static wiring entry that only stores the six providers, the same as the constructor.
  public static PermissionViewModel_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<LoginIntoSdkUseCase> loginIntoSdkUseCaseProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<PermissionAnalyticsHandler> permissionAnalyticsHandlerProvider) {
    return new PermissionViewModel_Factory(coroutineContextProvider, loginIntoSdkUseCaseProvider, permissionUseCaseProvider, analyticsManagerProvider, userProviderProvider, permissionAnalyticsHandlerProvider);
  }

  // Builds the view model from dependencies that are already resolved, without touching any
  // provider.
  public static PermissionViewModel newInstance(CoroutineContext coroutineContext,
      LoginIntoSdkUseCase loginIntoSdkUseCase, PermissionUseCase permissionUseCase,
      AnalyticsManager analyticsManager, UserProvider userProvider,
      PermissionAnalyticsHandler permissionAnalyticsHandler) {
    return new PermissionViewModel(coroutineContext, loginIntoSdkUseCase, permissionUseCase, analyticsManager, userProvider, permissionAnalyticsHandler);
  }
}
