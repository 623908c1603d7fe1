/*
 * Supplies ChallengesFeedbackHelper objects through Dagger's Factory interface. get() asks the
 * stored provider for a SharedPreferences and hands it to newInstance, which calls the
 * constructor, so each get() yields a new helper. The SPreferences qualifier picks which
 * SharedPreferences binding sits behind the provider.
 */
package com.cymenex.zego.feature.challenges.domain;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.SPreferences")
@DaggerGenerated
public final class ChallengesFeedbackHelper_Factory implements Factory<ChallengesFeedbackHelper> {
  public final Provider<SharedPreferences> preferencesProvider;

  public ChallengesFeedbackHelper_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChallengesFeedbackHelper get() {
    return newInstance(preferencesProvider.get());
  }

  public static ChallengesFeedbackHelper_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ChallengesFeedbackHelper_Factory(preferencesProvider);
  }

  public static ChallengesFeedbackHelper newInstance(SharedPreferences preferences) {
    return new ChallengesFeedbackHelper(preferences);
  }
}
