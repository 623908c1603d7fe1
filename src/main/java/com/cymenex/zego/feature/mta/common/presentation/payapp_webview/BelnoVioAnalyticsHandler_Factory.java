/*
 * Supplies BelnoVioAnalyticsHandler instances for Dagger. create wraps two providers in a factory,
 * get pulls one value from each, and newInstance passes them to the constructor.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a BelnoVioAnalyticsHandler from an AnalyticsManager and an MtaMutableStore. Both are
 * looked up through providers on each request, not when this factory is constructed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelnoVioAnalyticsHandler_Factory implements Factory<BelnoVioAnalyticsHandler> {
  // The provider is held unchanged for the factory's lifetime. Whether repeated get calls share
  // one AnalyticsManager depends on how this provider is scoped, not on this class.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public BelnoVioAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public BelnoVioAnalyticsHandler get() {
    // The analytics manager is fetched before the store, in argument order. If a provider throws,
    // construction stops before any handler exists.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static BelnoVioAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new BelnoVioAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  // Lets a caller that already has both values build the handler without going through any
  // provider.
  public static BelnoVioAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new BelnoVioAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
