/*
 * Creates ExtraFeedbackAnalyticsHandler objects for injection. The factory keeps a provider of
 * AnalyticsManager. Each get call pulls a manager from that provider and hands it to newInstance,
 * which calls the handler constructor.
 */
package com.cymenex.zego.feature.trackinginfo.abc.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraFeedbackAnalyticsHandler_Factory implements Factory<ExtraFeedbackAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ExtraFeedbackAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExtraFeedbackAnalyticsHandler get() {
    // A new handler is built on every call. Only the AnalyticsManager it receives may be shared
    // with other handlers, depending on that provider's scope.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ExtraFeedbackAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ExtraFeedbackAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static ExtraFeedbackAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new ExtraFeedbackAnalyticsHandler(analyticsManager);
  }
}
