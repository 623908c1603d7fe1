/*
 * Builds CalverelInputAnalyticsHandler objects for Dagger. Each get call pulls an AnalyticsManager
 * and an MtaMutableStore from the stored providers and passes them to newInstance, which runs the
 * handler's constructor. The factory itself comes from create.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input;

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
public final class CalverelInputAnalyticsHandler_Factory implements Factory<CalverelInputAnalyticsHandler> {
  /**
   * Kept as a provider and resolved on each get, so the factory never holds a resolved
   * AnalyticsManager itself.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public CalverelInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public CalverelInputAnalyticsHandler get() {
    // The analytics manager comes first and the store second, matching the constructor. Nothing is
    // cached here, so each call creates a separate handler.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static CalverelInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new CalverelInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Static so that callers who already hold both dependencies can build a handler directly,
   * without the providers.
   */
  public static CalverelInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new CalverelInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
