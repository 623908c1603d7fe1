/*
 * Builds ValueInputAnalyticsHandler objects from an AnalyticsManager and an MtaMutableStore. The
 * constructor or create() keeps the two providers, and each get() draws one value from each and
 * passes them to newInstance(), which calls the handler's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input;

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
    "rawtypes"
})
public final class ValueInputAnalyticsHandler_Factory implements Factory<ValueInputAnalyticsHandler> {
  // Neither provider is read until get() runs, so building this factory does not create an
  // AnalyticsManager or a store.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public ValueInputAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public ValueInputAnalyticsHandler get() {
    // Each call builds a new handler. The AnalyticsManager is requested first because arguments
    // are evaluated left to right.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static ValueInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new ValueInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  public static ValueInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new ValueInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
