/*
 * Builds ScoreInsightsStateHandler instances for Dagger from providers of
 * IsRenewalForecastEnabledUseCase, RenewalForecastSavingsMapper,
 * IsAnnualRenewalForecastEnabledUseCase and TimestampProvider. create stores the providers in a
 * new factory. get reads each provider once per call, in the constructor's parameter order, and
 * passes the values to newInstance. Nothing is cached, so each get call yields a new state
 * handler. QualifierMetadata is empty, so none of these four bindings is qualified.
 */
package com.cymenex.zego.feature.insights;

import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.feature.insights.renewal_forecast.IsAnnualRenewalForecastEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.IsRenewalForecastEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.RenewalForecastSavingsMapper;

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
    "rawtypes"
})
public final class ScoreInsightsStateHandler_Factory implements Factory<ScoreInsightsStateHandler> {
  // Each provider field is final and set only in the constructor, so a factory's dependencies
  // cannot change after it is created.
  public final Provider<IsRenewalForecastEnabledUseCase> isRenewalForecastEnabledUseCaseProvider;

  public final Provider<RenewalForecastSavingsMapper> renewalForecastSavingsMapperProvider;

  public final Provider<IsAnnualRenewalForecastEnabledUseCase> isAnnualRenewalForecastEnabledUseCaseProvider;

  public final Provider<TimestampProvider> timestampProviderProvider;

  public ScoreInsightsStateHandler_Factory(
      Provider<IsRenewalForecastEnabledUseCase> isRenewalForecastEnabledUseCaseProvider,
      Provider<RenewalForecastSavingsMapper> renewalForecastSavingsMapperProvider,
      Provider<IsAnnualRenewalForecastEnabledUseCase> isAnnualRenewalForecastEnabledUseCaseProvider,
      Provider<TimestampProvider> timestampProviderProvider) {
    this.isRenewalForecastEnabledUseCaseProvider = isRenewalForecastEnabledUseCaseProvider;
    this.renewalForecastSavingsMapperProvider = renewalForecastSavingsMapperProvider;
    this.isAnnualRenewalForecastEnabledUseCaseProvider = isAnnualRenewalForecastEnabledUseCaseProvider;
    this.timestampProviderProvider = timestampProviderProvider;
  }

  @Override
  public ScoreInsightsStateHandler get() {
    // All four providers are evaluated as arguments before newInstance runs, so a provider that
    // throws stops the call before any handler exists.
    return newInstance(isRenewalForecastEnabledUseCaseProvider.get(), renewalForecastSavingsMapperProvider.get(), isAnnualRenewalForecastEnabledUseCaseProvider.get(), timestampProviderProvider.get());
  }

  public static ScoreInsightsStateHandler_Factory create(
      Provider<IsRenewalForecastEnabledUseCase> isRenewalForecastEnabledUseCaseProvider,
      Provider<RenewalForecastSavingsMapper> renewalForecastSavingsMapperProvider,
      Provider<IsAnnualRenewalForecastEnabledUseCase> isAnnualRenewalForecastEnabledUseCaseProvider,
      Provider<TimestampProvider> timestampProviderProvider) {
    return new ScoreInsightsStateHandler_Factory(isRenewalForecastEnabledUseCaseProvider, renewalForecastSavingsMapperProvider, isAnnualRenewalForecastEnabledUseCaseProvider, timestampProviderProvider);
  }

  // Takes values that are already built, so a caller that holds the dependencies can create a
  // handler without providers.
  public static ScoreInsightsStateHandler newInstance(
      IsRenewalForecastEnabledUseCase isRenewalForecastEnabledUseCase,
      RenewalForecastSavingsMapper renewalForecastSavingsMapper,
      IsAnnualRenewalForecastEnabledUseCase isAnnualRenewalForecastEnabledUseCase,
      TimestampProvider timestampProvider) {
    return new ScoreInsightsStateHandler(isRenewalForecastEnabledUseCase, renewalForecastSavingsMapper, isAnnualRenewalForecastEnabledUseCase, timestampProvider);
  }
}
