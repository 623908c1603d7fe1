/*
 * Builds ConfirmAddressViewModel from an AnalyticsManager and an MtaMutableStore, taken from their
 * Providers each time get is called. create keeps the two providers for later use, while
 * newInstance skips the providers and takes ready values.
 */
package com.cymenex.zego.feature.mta.address.presentation.confirmaddress;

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
public final class ConfirmAddressViewModel_Factory implements Factory<ConfirmAddressViewModel> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> storeProvider;

  public ConfirmAddressViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> storeProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final ConfirmAddressViewModel get() {
    // Each get resolves the analytics manager before the store and always constructs a new view
    // model. The arguments are passed in the order the constructor declares them.
    return newInstance(analyticsManagerProvider.get(), storeProvider.get());
  }

  public static ConfirmAddressViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> storeProvider) {
    return new ConfirmAddressViewModel_Factory(analyticsManagerProvider, storeProvider);
  }

  public static ConfirmAddressViewModel newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore store) {
    return new ConfirmAddressViewModel(analyticsManager, store);
  }
}
