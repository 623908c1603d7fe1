/*
 * Builds PurchaseInputAnalyticsHandler objects for a Dagger graph from an AnalyticsManager and an
 * MtaMutableStore. The graph calls create once with the two providers and then calls get each time
 * it needs a handler. get fetches both dependencies on every call and passes them to newInstance,
 * so every call returns a new handler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix;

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
public final class PurchaseInputAnalyticsHandler_Factory implements Factory<PurchaseInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public PurchaseInputAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public PurchaseInputAnalyticsHandler get() {
    // The providers are read here rather than in the constructor, so both dependencies are
    // resolved only when a handler is requested. Whether they return new or shared objects depends
    // on how each provider is bound.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static PurchaseInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new PurchaseInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  public static PurchaseInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new PurchaseInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
