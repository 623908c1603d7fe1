/*
 * Builds InternalRackingInputAnalyticsHandler objects from an AnalyticsManager and an
 * MtaMutableStore, each fetched from its own provider only when a handler is requested.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input;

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
public final class InternalRackingInputAnalyticsHandler_Factory implements Factory<InternalRackingInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public InternalRackingInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public InternalRackingInputAnalyticsHandler get() {
    // Asks the analytics manager provider first, then the store provider, and wraps both in a
    // newly constructed handler, so two get calls never return the same handler object.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  /**
   * Captures both providers without resolving them; nothing is built until get.
   */
  public static InternalRackingInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new InternalRackingInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Static route for callers that already hold the dependencies; get funnels through it too.
   */
  public static InternalRackingInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new InternalRackingInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
