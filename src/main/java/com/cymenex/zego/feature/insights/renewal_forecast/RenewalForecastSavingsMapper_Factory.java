/*
 * Builds RenewalForecastSavingsMapper objects from a TimestampProvider and an
 * IsPriceBeforeSenseEnabledUseCase, each obtained through a javax.inject provider. Because a
 * Dagger Factory is also a Provider of its type, the second provider can be the
 * IsPriceBeforeSenseEnabledUseCase_Factory in this package. That chains the flag and store lookups
 * into the creation of each mapper.
 */
package com.cymenex.zego.feature.insights.renewal_forecast;

import com.cymenex.zego.datetime.TimestampProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewalForecastSavingsMapper_Factory implements Factory<RenewalForecastSavingsMapper> {
  public final Provider<TimestampProvider> timestampProvider;

  public final Provider<IsPriceBeforeSenseEnabledUseCase> priceBeforeSenseUseCaseProvider;

  public RenewalForecastSavingsMapper_Factory(Provider<TimestampProvider> timestampProvider,
      Provider<IsPriceBeforeSenseEnabledUseCase> priceBeforeSenseUseCaseProvider) {
    this.timestampProvider = timestampProvider;
    this.priceBeforeSenseUseCaseProvider = priceBeforeSenseUseCaseProvider;
  }

  @Override
  public RenewalForecastSavingsMapper get() {
    // Both dependencies are resolved again on each call, the timestamp source first, so a new
    // mapper gets whatever the providers return at that moment.
    return newInstance(timestampProvider.get(), priceBeforeSenseUseCaseProvider.get());
  }

  public static RenewalForecastSavingsMapper_Factory create(
      Provider<TimestampProvider> timestampProvider,
      Provider<IsPriceBeforeSenseEnabledUseCase> priceBeforeSenseUseCaseProvider) {
    return new RenewalForecastSavingsMapper_Factory(timestampProvider, priceBeforeSenseUseCaseProvider);
  }

  public static RenewalForecastSavingsMapper newInstance(TimestampProvider timestampProvider,
      IsPriceBeforeSenseEnabledUseCase priceBeforeSenseUseCase) {
    return new RenewalForecastSavingsMapper(timestampProvider, priceBeforeSenseUseCase);
  }
}
