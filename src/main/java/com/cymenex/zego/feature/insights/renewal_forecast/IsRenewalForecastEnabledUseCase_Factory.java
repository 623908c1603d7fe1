/*
 * Creates IsRenewalForecastEnabledUseCase instances from a FeatureFlag and a UserDataStore, each
 * reached through its own provider. Calling get() takes one value from each provider in argument
 * order and passes them to newInstance, which returns a newly constructed use case on every call.
 */
package com.cymenex.zego.feature.insights.renewal_forecast;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsRenewalForecastEnabledUseCase_Factory implements Factory<IsRenewalForecastEnabledUseCase> {
  public final Provider<FeatureFlag> flagProvider;

  public final Provider<UserDataStore> storeProvider;

  public IsRenewalForecastEnabledUseCase_Factory(Provider<FeatureFlag> flagProvider,
      Provider<UserDataStore> storeProvider) {
    this.flagProvider = flagProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsRenewalForecastEnabledUseCase get() {
    return newInstance(flagProvider.get(), storeProvider.get());
  }

  /**
   * create is a static alternative to the constructor. It keeps both providers unchanged for later
   * get() calls.
   */
  public static IsRenewalForecastEnabledUseCase_Factory create(Provider<FeatureFlag> flagProvider,
      Provider<UserDataStore> storeProvider) {
    return new IsRenewalForecastEnabledUseCase_Factory(flagProvider, storeProvider);
  }

  public static IsRenewalForecastEnabledUseCase newInstance(FeatureFlag flag, UserDataStore store) {
    return new IsRenewalForecastEnabledUseCase(flag, store);
  }
}
