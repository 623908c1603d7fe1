/*
 * Builds OwnershipInputAnalyticsHandler objects for dependency injection. The factory keeps one
 * Provider for each constructor argument. Each get() call asks both providers for a value and
 * passes them through newInstance to the constructor. create wraps two providers into a new
 * factory, and newInstance builds a handler directly from values that are already resolved.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OwnershipInputAnalyticsHandler_Factory implements Factory<OwnershipInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public OwnershipInputAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public OwnershipInputAnalyticsHandler get() {
    // Every call constructs a new handler. The analytics manager is fetched before the store,
    // matching the constructor's parameter order. Whether the two dependencies are shared between
    // handlers depends only on how the providers themselves are scoped.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static OwnershipInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new OwnershipInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  // No Provider is consulted here, so the caller owns both arguments.
  public static OwnershipInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new OwnershipInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
