/*
 * Assembles a ChallengesViewModel from eight injected collaborators. create() stores their
 * providers, get() resolves every provider at call time, and newInstance passes the results
 * straight to the view-model constructor. The qualifier named in the class annotation is part of
 * the binding key of one of these dependencies, so that dependency must be bound under that
 * qualifier and not as a plain type.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel;

import com.cymenex.zego.feature.challenges.domain.ChallengesFeedbackHelper;
import com.cymenex.zego.feature.challenges.domain.ChallengesStorage;
import com.cymenex.zego.feature.challenges.domain.permissions.ChallengesPermissionsUseCase;
import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallengeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs. A
   * provider whose binding is unscoped yields a new object on every get().
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public final Provider<ChallengesStateHandler> stateHandlerProvider;

  public final Provider<ChallengesPermissionsUseCase> permissionsUseCaseProvider;

  public final Provider<TotalMilesChallengeUseCase> totalMilesUseCaseProvider;

  public final Provider<ChallengesStorage> storageProvider;

  public final Provider<ChallengesContentProvider> contentProviderProvider;

  public final Provider<ChallengesAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ChallengesFeedbackHelper> feedbackHelperProvider;

  /**
   * Stores the eight providers without null checks, so a null provider fails only later, when
   * get() calls it.
   */
  public ChallengesViewModel_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ChallengesStateHandler> stateHandlerProvider,
      Provider<ChallengesPermissionsUseCase> permissionsUseCaseProvider,
      Provider<TotalMilesChallengeUseCase> totalMilesUseCaseProvider,
      Provider<ChallengesStorage> storageProvider,
      Provider<ChallengesContentProvider> contentProviderProvider,
      Provider<ChallengesAnalyticsHandler> analyticsHandlerProvider,
      Provider<ChallengesFeedbackHelper> feedbackHelperProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.totalMilesUseCaseProvider = totalMilesUseCaseProvider;
    this.storageProvider = storageProvider;
    this.contentProviderProvider = contentProviderProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // Providers are called left to right in constructor order. If any provider throws, the later
    // ones are never asked and no view model is created.
    return newInstance(coroutineContextProvider.get(), stateHandlerProvider.get(), permissionsUseCaseProvider.get(), totalMilesUseCaseProvider.get(), storageProvider.get(), contentProviderProvider.get(), analyticsHandlerProvider.get(), feedbackHelperProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so calling create() constructs no
   * dependency.
   */
  public static ChallengesViewModel_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ChallengesStateHandler> stateHandlerProvider,
      Provider<ChallengesPermissionsUseCase> permissionsUseCaseProvider,
      Provider<TotalMilesChallengeUseCase> totalMilesUseCaseProvider,
      Provider<ChallengesStorage> storageProvider,
      Provider<ChallengesContentProvider> contentProviderProvider,
      Provider<ChallengesAnalyticsHandler> analyticsHandlerProvider,
      Provider<ChallengesFeedbackHelper> feedbackHelperProvider) {
    return new ChallengesViewModel_Factory(coroutineContextProvider, stateHandlerProvider, permissionsUseCaseProvider, totalMilesUseCaseProvider, storageProvider, contentProviderProvider, analyticsHandlerProvider, feedbackHelperProvider);
  }

  /**
   * Builds the view model from objects the caller already holds, without going through providers.
   * The arguments reach the constructor unchanged and unchecked.
   */
  public static ChallengesViewModel newInstance(CoroutineContext coroutineContext,
      ChallengesStateHandler stateHandler, ChallengesPermissionsUseCase permissionsUseCase,
      TotalMilesChallengeUseCase totalMilesUseCase, ChallengesStorage storage,
      ChallengesContentProvider contentProvider, ChallengesAnalyticsHandler analyticsHandler,
      ChallengesFeedbackHelper feedbackHelper) {
    return new ChallengesViewModel(coroutineContext, stateHandler, permissionsUseCase, totalMilesUseCase, storage, contentProvider, analyticsHandler, feedbackHelper);
  }
}
