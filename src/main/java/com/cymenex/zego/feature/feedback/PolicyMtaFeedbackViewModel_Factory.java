/*
 * Builds PolicyMtaFeedbackViewModel instances for Dagger. The factory holds an AnalyticsManager
 * provider, and get() resolves it and passes the value to newInstance, which calls the
 * constructor. create() is the static way to wrap a provider.
 */
package com.cymenex.zego.feature.feedback;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyMtaFeedbackViewModel_Factory implements Factory<PolicyMtaFeedbackViewModel> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PolicyMtaFeedbackViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PolicyMtaFeedbackViewModel get() {
    // The provider is resolved on every call, so each view model gets whatever the
    // AnalyticsManager binding yields at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PolicyMtaFeedbackViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PolicyMtaFeedbackViewModel_Factory(analyticsManagerProvider);
  }

  public static PolicyMtaFeedbackViewModel newInstance(AnalyticsManager analyticsManager) {
    return new PolicyMtaFeedbackViewModel(analyticsManager);
  }
}
