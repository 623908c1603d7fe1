/*
 * Builds FindAddressAnalyticsHandler from an AnalyticsManager and an MtaMutableStore, the same
 * pair of inputs ConfirmAddressViewModel takes. get resolves both providers on each call, and
 * create keeps the providers. newInstance accepts values that are already resolved, for callers
 * that build the handler themselves.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress;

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
public final class FindAddressAnalyticsHandler_Factory implements Factory<FindAddressAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> storeProvider;

  public FindAddressAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> storeProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final FindAddressAnalyticsHandler get() {
    // The analytics manager is fetched first, then the store. A new handler is constructed on
    // every call, so sharing one handler needs scoping on whatever provider wraps this factory.
    return newInstance(analyticsManagerProvider.get(), storeProvider.get());
  }

  public static FindAddressAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> storeProvider) {
    return new FindAddressAnalyticsHandler_Factory(analyticsManagerProvider, storeProvider);
  }

  public static FindAddressAnalyticsHandler newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore store) {
    return new FindAddressAnalyticsHandler(analyticsManager, store);
  }
}
