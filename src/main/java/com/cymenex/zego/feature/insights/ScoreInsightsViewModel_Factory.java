/*
 * Builds ScoreInsightsViewModel instances for Dagger from providers of a
 * FetchScoreInsightsUseCase, a ScoreInsightsAnalyticsHandler, a ScoreInsightsStateHandler and a
 * Taqueria. get reads each provider once per call and passes the values to newInstance, which
 * calls the view model constructor. This links the view model to the use case, analytics and state
 * handler factories in this package.
 */
package com.cymenex.zego.feature.insights;

import com.cymenex.zego.logging.Taqueria;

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
public final class ScoreInsightsViewModel_Factory implements Factory<ScoreInsightsViewModel> {
  public final Provider<FetchScoreInsightsUseCase> fetchScoreInsightsUseCaseProvider;

  public final Provider<ScoreInsightsAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ScoreInsightsStateHandler> stateHandlerProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public ScoreInsightsViewModel_Factory(
      Provider<FetchScoreInsightsUseCase> fetchScoreInsightsUseCaseProvider,
      Provider<ScoreInsightsAnalyticsHandler> analyticsHandlerProvider,
      Provider<ScoreInsightsStateHandler> stateHandlerProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.fetchScoreInsightsUseCaseProvider = fetchScoreInsightsUseCaseProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public ScoreInsightsViewModel get() {
    // When these providers are unscoped factories such as FetchScoreInsightsUseCase_Factory, each
    // call builds a new view model along with a new use case and new handlers.
    return newInstance(fetchScoreInsightsUseCaseProvider.get(), analyticsHandlerProvider.get(), stateHandlerProvider.get(), taqueriaProvider.get());
  }

  public static ScoreInsightsViewModel_Factory create(
      Provider<FetchScoreInsightsUseCase> fetchScoreInsightsUseCaseProvider,
      Provider<ScoreInsightsAnalyticsHandler> analyticsHandlerProvider,
      Provider<ScoreInsightsStateHandler> stateHandlerProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new ScoreInsightsViewModel_Factory(fetchScoreInsightsUseCaseProvider, analyticsHandlerProvider, stateHandlerProvider, taqueriaProvider);
  }

  // Takes dependencies that are already built, in the same order as the view model constructor, so
  // the view model can be made without going through providers.
  public static ScoreInsightsViewModel newInstance(
      FetchScoreInsightsUseCase fetchScoreInsightsUseCase,
      ScoreInsightsAnalyticsHandler analyticsHandler, ScoreInsightsStateHandler stateHandler,
      Taqueria taqueria) {
    return new ScoreInsightsViewModel(fetchScoreInsightsUseCase, analyticsHandler, stateHandler, taqueria);
  }
}
