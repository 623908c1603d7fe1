/*
 * Supplies GetDocumentsAnalyticsHandler objects to Dagger, with the single AnalyticsManager
 * dependency drawn from a provider only when get runs.
 */
package com.cymenex.zego.feature.documents.domain;

import com.cymenex.zego.analytics.AnalyticsManager;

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
public final class GetDocumentsAnalyticsHandler_Factory implements Factory<GetDocumentsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GetDocumentsAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GetDocumentsAnalyticsHandler get() {
    // A new handler is built on each call; only the AnalyticsManager provider decides whether the
    // manager itself is shared between handlers.
    return newInstance(analyticsManagerProvider.get());
  }

  public static GetDocumentsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GetDocumentsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static GetDocumentsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new GetDocumentsAnalyticsHandler(analyticsManager);
  }
}
