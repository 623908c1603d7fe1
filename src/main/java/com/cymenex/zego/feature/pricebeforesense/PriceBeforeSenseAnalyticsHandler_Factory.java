/*
 * Builds PriceBeforeSenseAnalyticsHandler objects for Dagger from an AnalyticsManager provider.
 * get() obtains the manager at call time and constructs a new handler on each call. Whether the
 * manager itself is shared depends on how AnalyticsManager is bound, not on this factory. create()
 * and newInstance() are the entry points for generated components.
 */
package com.cymenex.zego.feature.pricebeforesense;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceBeforeSenseAnalyticsHandler_Factory implements Factory<PriceBeforeSenseAnalyticsHandler> {
  public final Provider<AnalyticsManager> managerProvider;

  public PriceBeforeSenseAnalyticsHandler_Factory(Provider<AnalyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PriceBeforeSenseAnalyticsHandler get() {
    return newInstance(managerProvider.get());
  }

  public static PriceBeforeSenseAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> managerProvider) {
    return new PriceBeforeSenseAnalyticsHandler_Factory(managerProvider);
  }

  public static PriceBeforeSenseAnalyticsHandler newInstance(AnalyticsManager manager) {
    return new PriceBeforeSenseAnalyticsHandler(manager);
  }
}
