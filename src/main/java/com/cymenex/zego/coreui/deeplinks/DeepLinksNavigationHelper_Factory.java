/*
 * Supplies DeepLinksNavigationHelper instances to Dagger by pulling a Taqueria and an
 * AnalyticsManager from their providers and passing them to the helper's constructor. create wraps
 * the two providers in a factory and get builds one helper per call. newInstance is the shared
 * construction path for get and for callers that already hold both values.
 */
package com.cymenex.zego.coreui.deeplinks;

import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records Singleton; this factory keeps no cached instance, so any reuse
 * must come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinksNavigationHelper_Factory implements Factory<DeepLinksNavigationHelper> {
  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeepLinksNavigationHelper_Factory(Provider<Taqueria> taqueriaProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.taqueriaProvider = taqueriaProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeepLinksNavigationHelper get() {
    // Arguments are evaluated left to right, so the Taqueria provider is queried before the
    // AnalyticsManager provider on every call.
    return newInstance(taqueriaProvider.get(), analyticsManagerProvider.get());
  }

  public static DeepLinksNavigationHelper_Factory create(Provider<Taqueria> taqueriaProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeepLinksNavigationHelper_Factory(taqueriaProvider, analyticsManagerProvider);
  }

  public static DeepLinksNavigationHelper newInstance(Taqueria taqueria,
      AnalyticsManager analyticsManager) {
    return new DeepLinksNavigationHelper(taqueria, analyticsManager);
  }
}
