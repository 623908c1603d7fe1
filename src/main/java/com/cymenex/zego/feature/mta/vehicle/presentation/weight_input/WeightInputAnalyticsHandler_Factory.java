/*
 * Builds WeightInputAnalyticsHandler objects for Dagger. The two providers are stored when the
 * factory is made, and each get() pulls one AnalyticsManager and one MtaMutableStore from them and
 * passes both to newInstance, which calls the constructor. create is the static way to wire up the
 * factory, and newInstance serves callers that already hold both dependencies.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input;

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
public final class WeightInputAnalyticsHandler_Factory implements Factory<WeightInputAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaStoreProvider;

  public WeightInputAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaStoreProvider = mtaStoreProvider;
  }

  @Override
  public WeightInputAnalyticsHandler get() {
    // The providers are asked on every call, manager first and then store, so whether the same
    // manager or store is reused depends on how those providers are scoped.
    return newInstance(analyticsManagerProvider.get(), mtaStoreProvider.get());
  }

  public static WeightInputAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaStoreProvider) {
    return new WeightInputAnalyticsHandler_Factory(analyticsManagerProvider, mtaStoreProvider);
  }

  public static WeightInputAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaStore) {
    return new WeightInputAnalyticsHandler(analyticsManager, mtaStore);
  }
}
