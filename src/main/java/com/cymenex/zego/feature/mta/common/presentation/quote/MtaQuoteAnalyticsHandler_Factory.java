/*
 * Supplies MtaQuoteAnalyticsHandler for Dagger. create stores providers for the AnalyticsManager,
 * UserDataStore and MtaMutableStore; each get reads all three and passes them to newInstance,
 * which calls the constructor. Nothing is resolved when the factory is built, only when get runs.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.data.UserDataStore;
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
    "rawtypes"
})
public final class MtaQuoteAnalyticsHandler_Factory implements Factory<MtaQuoteAnalyticsHandler> {
  // The three providers are kept for the factory's lifetime. A new handler per get does not imply
  // new dependencies, since sharing depends on each provider's scope.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public MtaQuoteAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public MtaQuoteAnalyticsHandler get() {
    // Dependencies are read left to right. If one provider throws, the ones after it are never
    // queried and no handler is built.
    return newInstance(analyticsManagerProvider.get(), userDataStoreProvider.get(), mtaMutableStoreProvider.get());
  }

  public static MtaQuoteAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new MtaQuoteAnalyticsHandler_Factory(analyticsManagerProvider, userDataStoreProvider, mtaMutableStoreProvider);
  }

  public static MtaQuoteAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      UserDataStore userDataStore, MtaMutableStore mtaMutableStore) {
    return new MtaQuoteAnalyticsHandler(analyticsManager, userDataStore, mtaMutableStore);
  }
}
