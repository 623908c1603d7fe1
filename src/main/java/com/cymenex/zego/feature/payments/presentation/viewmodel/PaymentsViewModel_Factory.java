/*
 * Supplies PaymentsViewModel instances to Dagger by holding one Provider for each constructor
 * argument. get resolves all five providers in the order coroutine context, use case, state
 * handler, user provider, analytics handler. It hands the values to newInstance, which calls the
 * PaymentsViewModel constructor in that same order. create only wraps the providers into a
 * factory, and newInstance builds the view model from plain values without any providers.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel;

import com.cymenex.zego.feature.payments.domain.PaymentsUseCase;
import com.cymenex.zego.feature.payments.presentation.analytics.PaymentsAnalyticsHandler;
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
public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<PaymentsUseCase> paymentsUseCaseProvider;

  public final Provider<PaymentsStateHandler> stateHandlerProvider;

  public final Provider<UserProvider> userProvider;

  public final Provider<PaymentsAnalyticsHandler> analyticsHandlerProvider;

  public PaymentsViewModel_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentsUseCase> paymentsUseCaseProvider,
      Provider<PaymentsStateHandler> stateHandlerProvider, Provider<UserProvider> userProvider,
      Provider<PaymentsAnalyticsHandler> analyticsHandlerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.userProvider = userProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Java evaluates these arguments left to right, so the coroutine context is fetched first and
    // the analytics handler last. If any provider throws, the later ones are not called and no
    // view model is built; otherwise each call returns a new PaymentsViewModel.
    return newInstance(coroutineContextProvider.get(), paymentsUseCaseProvider.get(), stateHandlerProvider.get(), userProvider.get(), analyticsHandlerProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PaymentsUseCase> paymentsUseCaseProvider,
      Provider<PaymentsStateHandler> stateHandlerProvider, Provider<UserProvider> userProvider,
      Provider<PaymentsAnalyticsHandler> analyticsHandlerProvider) {
    return new PaymentsViewModel_Factory(coroutineContextProvider, paymentsUseCaseProvider, stateHandlerProvider, userProvider, analyticsHandlerProvider);
  }

  public static PaymentsViewModel newInstance(CoroutineContext coroutineContext,
      PaymentsUseCase paymentsUseCase, PaymentsStateHandler stateHandler, UserProvider userProvider,
      PaymentsAnalyticsHandler analyticsHandler) {
    return new PaymentsViewModel(coroutineContext, paymentsUseCase, stateHandler, userProvider, analyticsHandler);
  }
}
