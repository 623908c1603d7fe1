/*
 * Builds PreJourneyViewModel directly from an AnalyticsManager and an MtaMutableStore, with no
 * separate analytics or state handler between them. create stores the two providers. get reads one
 * value from each on every call and passes them to newInstance, which calls the view model's
 * constructor, so each get returns a new view model.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.prejourney;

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
public final class PreJourneyViewModel_Factory implements Factory<PreJourneyViewModel> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<MtaMutableStore> mtaMutableStoreProvider;

  public PreJourneyViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mtaMutableStoreProvider = mtaMutableStoreProvider;
  }

  @Override
  public PreJourneyViewModel get() {
    // Dependencies are resolved only at this point, when a view model is requested, rather than
    // when the factory is built. Analytics is passed before the store, matching the constructor.
    return newInstance(analyticsManagerProvider.get(), mtaMutableStoreProvider.get());
  }

  public static PreJourneyViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MtaMutableStore> mtaMutableStoreProvider) {
    return new PreJourneyViewModel_Factory(analyticsManagerProvider, mtaMutableStoreProvider);
  }

  public static PreJourneyViewModel newInstance(AnalyticsManager analyticsManager,
      MtaMutableStore mtaMutableStore) {
    return new PreJourneyViewModel(analyticsManager, mtaMutableStore);
  }
}
