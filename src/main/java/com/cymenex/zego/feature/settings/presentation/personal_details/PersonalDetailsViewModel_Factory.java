/*
 * Dagger factory that assembles PersonalDetailsViewModel from five providers: an analytics
 * handler, a state handler, an access token provider, the fetch use case and a CoroutineContext.
 * get() resolves all five and hands them to newInstance, so the instance path and the static path
 * share one constructor call. Every get() yields a new view model, because nothing is cached here.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import com.cymenex.zego.feature.settings.presentation.personal_details.analytics.PersonalDetailsAnalyticsHandler;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  public final Provider<PersonalDetailsAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<PersonalDetailsStateHandler> stateHandlerProvider;

  public final Provider<MyZegoAccessTokenProvider> tokenProviderProvider;

  public final Provider<FetchPersonalDetailsUseCase> useCaseProvider;

  /**
   * Per the class's QualifierMetadata this is the IoCoroutineContext binding, the same qualifier
   * FetchPersonalDetailsUseCase_Factory uses.
   */
  public final Provider<CoroutineContext> contextProvider;

  public PersonalDetailsViewModel_Factory(
      Provider<PersonalDetailsAnalyticsHandler> analyticsHandlerProvider,
      Provider<PersonalDetailsStateHandler> stateHandlerProvider,
      Provider<MyZegoAccessTokenProvider> tokenProviderProvider,
      Provider<FetchPersonalDetailsUseCase> useCaseProvider,
      Provider<CoroutineContext> contextProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Java evaluates the providers left to right, in constructor order. If one of them throws,
    // construction stops before the later providers are read.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), tokenProviderProvider.get(), useCaseProvider.get(), contextProvider.get());
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<PersonalDetailsAnalyticsHandler> analyticsHandlerProvider,
      Provider<PersonalDetailsStateHandler> stateHandlerProvider,
      Provider<MyZegoAccessTokenProvider> tokenProviderProvider,
      Provider<FetchPersonalDetailsUseCase> useCaseProvider,
      Provider<CoroutineContext> contextProvider) {
    // Stores the providers only; none is resolved until get() runs.
    return new PersonalDetailsViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, tokenProviderProvider, useCaseProvider, contextProvider);
  }

  public static PersonalDetailsViewModel newInstance(
      PersonalDetailsAnalyticsHandler analyticsHandler,
      PersonalDetailsStateHandler stateHandler, MyZegoAccessTokenProvider tokenProvider,
      FetchPersonalDetailsUseCase useCase, CoroutineContext context) {
    // Arguments must stay in constructor order: analytics handler, state handler, token provider,
    // use case, context.
    return new PersonalDetailsViewModel(analyticsHandler, stateHandler, tokenProvider, useCase, context);
  }
}
