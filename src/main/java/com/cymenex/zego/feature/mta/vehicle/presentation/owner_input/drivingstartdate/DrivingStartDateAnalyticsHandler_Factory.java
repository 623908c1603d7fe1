/*
 * Builds DrivingStartDateAnalyticsHandler objects for dependency injection. The factory keeps one
 * Provider for the analytics manager and one for the mutable store. Each get() call draws a value
 * from both and passes them through newInstance to the handler constructor. create wraps two
 * providers into a new factory, and newInstance builds a handler straight from values already in
 * hand.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate;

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
public final class DrivingStartDateAnalyticsHandler_Factory implements Factory<DrivingStartDateAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public DrivingStartDateAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public DrivingStartDateAnalyticsHandler get() {
    // A new handler is built on every call. The analytics manager is fetched before the store, in
    // constructor order, and the providers' own scoping decides whether those dependencies are
    // shared.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static DrivingStartDateAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new DrivingStartDateAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  // Bypasses the providers entirely, so both arguments come straight from the caller.
  public static DrivingStartDateAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new DrivingStartDateAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
