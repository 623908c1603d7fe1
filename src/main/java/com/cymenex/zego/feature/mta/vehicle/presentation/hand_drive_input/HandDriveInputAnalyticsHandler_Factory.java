/*
 * Builds HandDriveInputAnalyticsHandler objects for Dagger. The graph calls create once with
 * providers for AnalyticsManager and MtaMutableStore, and each later get reads both providers and
 * passes the results to newInstance, which runs the handler's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandDriveInputAnalyticsHandler_Factory implements Factory<HandDriveInputAnalyticsHandler> {
  /**
   * Both providers are read on every get, so whether two handlers share an AnalyticsManager or
   * store depends on how those providers are bound, not on this factory.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public HandDriveInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public HandDriveInputAnalyticsHandler get() {
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static HandDriveInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new HandDriveInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Callers holding both dependencies can build a handler directly; the analytics manager goes
   * first, then the store, matching the constructor.
   */
  public static HandDriveInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new HandDriveInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
