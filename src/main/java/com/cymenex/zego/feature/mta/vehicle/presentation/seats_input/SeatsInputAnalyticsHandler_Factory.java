/*
 * Dagger factory for SeatsInputAnalyticsHandler. It keeps providers for an AnalyticsManager and an
 * MtaMutableStore. get resolves them and hands both to newInstance, which calls the handler
 * constructor with them in that order. create wraps the provider pair in a new factory.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input;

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
public final class SeatsInputAnalyticsHandler_Factory implements Factory<SeatsInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public SeatsInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public SeatsInputAnalyticsHandler get() {
    // Both providers are queried on every get, so this factory caches neither the handler nor its
    // dependencies.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static SeatsInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new SeatsInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Used by get, and usable by any caller that already holds the dependencies; it adds no checks
   * of its own before constructing.
   */
  public static SeatsInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new SeatsInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
