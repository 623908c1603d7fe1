/*
 * Builds RegistrationInputAnalyticsHandler instances for Dagger. The two stored providers supply
 * an AnalyticsManager and an MtaMutableStore. get resolves both and passes them to newInstance,
 * which runs the handler constructor. create wraps a pair of providers in a new factory, so the
 * factory can be built once and asked for handlers later.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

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
public final class RegistrationInputAnalyticsHandler_Factory implements Factory<RegistrationInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public RegistrationInputAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public RegistrationInputAnalyticsHandler get() {
    // Both providers are resolved again on each call, so whether handlers share dependencies
    // depends on how the providers are scoped, not on this factory.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static RegistrationInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new RegistrationInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  /**
   * Builds a handler from dependencies the caller has already resolved, bypassing the providers.
   * get delegates here, so both routes reach the constructor the same way.
   */
  public static RegistrationInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new RegistrationInputAnalyticsHandler(analyticsManager, mtaMutableStore);
  }
}
