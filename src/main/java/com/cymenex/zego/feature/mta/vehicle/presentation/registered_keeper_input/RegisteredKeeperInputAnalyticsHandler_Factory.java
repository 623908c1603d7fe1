/*
 * Builds RegisteredKeeperInputAnalyticsHandler objects from an AnalyticsManager and an
 * MtaMutableStore, following the same pattern as the purchase-input analytics factory. create
 * captures the two providers once. Each call to get asks both providers for a value and hands them
 * to newInstance, so every call returns a new handler. RegisteredKeeperInputViewModel_Factory
 * consumes this handler type through its own provider.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredKeeperInputAnalyticsHandler_Factory implements Factory<RegisteredKeeperInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public RegisteredKeeperInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public RegisteredKeeperInputAnalyticsHandler get() {
    // Both providers are queried on every call, analytics first. Caching, if any, belongs to the
    // providers, not to this factory.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static RegisteredKeeperInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new RegisteredKeeperInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  public static RegisteredKeeperInputAnalyticsHandler newInstance(
      AnalyticsManager analyticsManager, MtaMutableStore mtaMutableStore) {
    return new RegisteredKeeperInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
