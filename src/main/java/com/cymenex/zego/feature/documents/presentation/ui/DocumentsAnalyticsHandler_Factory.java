/*
 * Supplies DocumentsAnalyticsHandler objects to Dagger, each built around an AnalyticsManager
 * resolved from the stored provider when get is called.
 */
package com.cymenex.zego.feature.documents.presentation.ui;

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
public final class DocumentsAnalyticsHandler_Factory implements Factory<DocumentsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DocumentsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DocumentsAnalyticsHandler get() {
    // No caching happens here, so each call yields a distinct handler even if the AnalyticsManager
    // behind it is shared.
    return newInstance(analyticsManagerProvider.get());
  }

  public static DocumentsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DocumentsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static DocumentsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new DocumentsAnalyticsHandler(analyticsManager);
  }
}
