/*
 * Supplies IsAnnualRenewalForecastEnabledUseCase instances from a single FeatureFlag provider.
 * get() resolves the provider on every call and passes the flag to newInstance, so each request
 * yields a new use case even when the provider returns a shared flag.
 */
package com.cymenex.zego.feature.insights.renewal_forecast;

import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsAnnualRenewalForecastEnabledUseCase_Factory implements Factory<IsAnnualRenewalForecastEnabledUseCase> {
  public final Provider<FeatureFlag> flagProvider;

  public IsAnnualRenewalForecastEnabledUseCase_Factory(Provider<FeatureFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IsAnnualRenewalForecastEnabledUseCase get() {
    return newInstance(flagProvider.get());
  }

  public static IsAnnualRenewalForecastEnabledUseCase_Factory create(
      Provider<FeatureFlag> flagProvider) {
    return new IsAnnualRenewalForecastEnabledUseCase_Factory(flagProvider);
  }

  /**
   * newInstance skips the providers, so callers that already hold a FeatureFlag can build the use
   * case directly.
   */
  public static IsAnnualRenewalForecastEnabledUseCase newInstance(FeatureFlag flag) {
    return new IsAnnualRenewalForecastEnabledUseCase(flag);
  }
}
