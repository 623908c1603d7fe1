/*
 * Turns two providers into a source of LanlaRixAnalyticsHandler objects. create() or the
 * constructor stores the providers, and each get() pulls one value from each provider and passes
 * them to newInstance(), which calls the handler's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LanlaRixAnalyticsHandler from an AnalyticsManager and an MtaMutableStore, both
 * taken from providers only when get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanlaRixAnalyticsHandler_Factory implements Factory<LanlaRixAnalyticsHandler> {
  // This provider is read on every get() call. Whether it returns the same AnalyticsManager each
  // time depends on the provider passed in, not on this class.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public LanlaRixAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public LanlaRixAnalyticsHandler get() {
    // Each call builds a new handler. Java evaluates arguments left to right, so the
    // AnalyticsManager provider is asked before the store provider.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static LanlaRixAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new LanlaRixAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  public static LanlaRixAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new LanlaRixAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
