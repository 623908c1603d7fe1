/*
 * Builds AppSession from SharedPreferences and an AnalyticsManager taken from their providers.
 * ScopeMetadata records Singleton, yet get constructs a new AppSession on every call, so a single
 * shared session relies on the Dagger component caching this factory's result. QualifierMetadata
 * records SPreferences, so one of the inputs must come from a binding that carries that qualifier.
 */
package com.cymenex.zego.infrastructure.session;

import android.content.SharedPreferences;

import com.cymenex.zego.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.di.SPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSession_Factory implements Factory<AppSession> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppSession_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppSession get() {
    return newInstance(preferencesProvider.get(), analyticsManagerProvider.get());
  }

  public static AppSession_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppSession_Factory(preferencesProvider, analyticsManagerProvider);
  }

  public static AppSession newInstance(SharedPreferences preferences,
      AnalyticsManager analyticsManager) {
    // Calling this directly skips the scope and produces a separate session object.
    return new AppSession(preferences, analyticsManager);
  }
}
