/*
 * Builds BodyTypeInputAnalyticsHandler objects for Dagger. The injector keeps one factory made by
 * create, and each get call asks both providers for a value and passes the two results to
 * newInstance, which runs the handler's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type;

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
public final class BodyTypeInputAnalyticsHandler_Factory implements Factory<BodyTypeInputAnalyticsHandler> {
  /**
   * Only read inside get, so the AnalyticsManager is fetched when a handler is built rather than
   * when the factory is built.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public BodyTypeInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public BodyTypeInputAnalyticsHandler get() {
    // The arguments go in constructor order, analytics manager first and store second. No instance
    // is cached here, so two get calls build two handlers.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static BodyTypeInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new BodyTypeInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Static so that callers holding ready-made dependencies can build a handler without going
   * through the providers.
   */
  public static BodyTypeInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new BodyTypeInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
