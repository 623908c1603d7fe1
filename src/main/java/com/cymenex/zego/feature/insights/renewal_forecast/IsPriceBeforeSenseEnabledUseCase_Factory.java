/*
 * Produces IsPriceBeforeSenseEnabledUseCase objects from a FeatureFlag provider and a
 * UserDataStore provider. Both providers are stored once in final fields. get() resolves the flag
 * first and then the store, and newInstance builds a new use case from the two values each time.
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
public final class IsPriceBeforeSenseEnabledUseCase_Factory implements Factory<IsPriceBeforeSenseEnabledUseCase> {
  public final Provider<FeatureFlag> flagProvider;

  public final Provider<UserDataStore> storeProvider;

  /**
   * No null checks happen here, so a null provider is only noticed when get() dereferences it.
   */
  public IsPriceBeforeSenseEnabledUseCase_Factory(Provider<FeatureFlag> flagProvider,
      Provider<UserDataStore> storeProvider) {
    this.flagProvider = flagProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsPriceBeforeSenseEnabledUseCase get() {
    return newInstance(flagProvider.get(), storeProvider.get());
  }

  public static IsPriceBeforeSenseEnabledUseCase_Factory create(
      Provider<FeatureFlag> flagProvider, Provider<UserDataStore> storeProvider) {
    return new IsPriceBeforeSenseEnabledUseCase_Factory(flagProvider, storeProvider);
  }

  /**
   * Takes values that are already resolved, for callers that hold both dependencies.
   */
  public static IsPriceBeforeSenseEnabledUseCase newInstance(FeatureFlag flag,
      UserDataStore store) {
    return new IsPriceBeforeSenseEnabledUseCase(flag, store);
  }
}
