/*
 * Builds MapPolicyToPolicySummary from three providers: a TimestampProvider, a FeatureFlag and a
 * UserDataStore. create and the constructor only store them. Each get() call resolves all three
 * and passes them through newInstance to the mapper constructor in that exact order: time source,
 * feature flag, data store. newInstance can also be called directly when the three dependencies
 * are already at hand.
 */
package com.cymenex.zego.feature.policies.mappers;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPolicyToPolicySummary_Factory implements Factory<MapPolicyToPolicySummary> {
  /**
   * This field is a javax.inject Provider whose get() returns the TimestampProvider. It is not the
   * time source itself.
   */
  public final Provider<TimestampProvider> timestampProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public MapPolicyToPolicySummary_Factory(Provider<TimestampProvider> timestampProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<UserDataStore> userDataStoreProvider) {
    this.timestampProvider = timestampProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public MapPolicyToPolicySummary get() {
    // All three providers are queried afresh and a new summary mapper is constructed per call, so
    // nothing is cached between calls.
    return newInstance(timestampProvider.get(), featureFlagProvider.get(), userDataStoreProvider.get());
  }

  public static MapPolicyToPolicySummary_Factory create(
      Provider<TimestampProvider> timestampProvider, Provider<FeatureFlag> featureFlagProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new MapPolicyToPolicySummary_Factory(timestampProvider, featureFlagProvider, userDataStoreProvider);
  }

  /**
   * The parameter order must stay aligned with get() above and with the MapPolicyToPolicySummary
   * constructor it calls.
   */
  public static MapPolicyToPolicySummary newInstance(TimestampProvider timestampProvider,
      FeatureFlag featureFlag, UserDataStore userDataStore) {
    return new MapPolicyToPolicySummary(timestampProvider, featureFlag, userDataStore);
  }
}
