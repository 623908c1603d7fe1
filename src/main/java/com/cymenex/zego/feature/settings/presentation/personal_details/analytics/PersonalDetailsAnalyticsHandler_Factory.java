/*
 * Builds PersonalDetailsAnalyticsHandler instances for Dagger. create stores an AnalyticsManager
 * provider, and each get call pulls a manager from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details.analytics;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsAnalyticsHandler_Factory implements Factory<PersonalDetailsAnalyticsHandler> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PersonalDetailsAnalyticsHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PersonalDetailsAnalyticsHandler get() {
    // Nothing is cached here, so every call builds a new handler. Any reuse depends on the
    // provider or on a scope wrapping this factory.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PersonalDetailsAnalyticsHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PersonalDetailsAnalyticsHandler_Factory(analyticsManagerProvider);
  }

  public static PersonalDetailsAnalyticsHandler newInstance(AnalyticsManager analyticsManager) {
    return new PersonalDetailsAnalyticsHandler(analyticsManager);
  }
}
