/*
 * Builds PaymentsAnalyticsHandler instances for Dagger from one AnalyticsManager provider, which
 * each get call resolves and passes to newInstance.
 */
package com.cymenex.zego.feature.payments.presentation.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsAnalyticsHandler_Factory implements Factory<PaymentsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PaymentsAnalyticsHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final PaymentsAnalyticsHandler get() {
    // Resolves the analytics manager anew on every call and returns a new handler each time.
    return newInstance(analyticsManagerProvider.get());
  }

  // Static wiring entry that only stores the provider.
  public static PaymentsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  // Builds the handler directly from an analytics manager that is already resolved.
  public static PaymentsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PaymentsAnalyticsHandler(analyticsManager);
  }
}
