/*
 * Builds VehicleImportedAnalyticsHandler objects for the dependency graph, holding one provider
 * for each of the handler's two constructor arguments.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported;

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
public final class VehicleImportedAnalyticsHandler_Factory implements Factory<VehicleImportedAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public VehicleImportedAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public VehicleImportedAnalyticsHandler get() {
    // Each call pulls values from both providers, the analytics manager first because Java
    // evaluates arguments left to right, and always constructs a new handler; whether the manager
    // and store are shared depends on how those providers are scoped.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get runs.
   */
  public static VehicleImportedAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new VehicleImportedAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler directly, bypassing the
   * providers; get also goes through here.
   */
  public static VehicleImportedAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new VehicleImportedAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
