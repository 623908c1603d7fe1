/*
 * Supplies ChallengesStorage the same way: get() resolves a SharedPreferences from the provider
 * and passes it to newInstance, building a new storage object on each call. Its qualifier is
 * PPreferences, not the SPreferences used for ChallengesFeedbackHelper, so the two objects can
 * receive different preference stores.
 */
package com.cymenex.zego.feature.challenges.domain;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.PPreferences")
@DaggerGenerated
public final class ChallengesStorage_Factory implements Factory<ChallengesStorage> {
  public final Provider<SharedPreferences> preferencesProvider;

  public ChallengesStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChallengesStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static ChallengesStorage_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ChallengesStorage_Factory(preferencesProvider);
  }

  public static ChallengesStorage newInstance(SharedPreferences preferences) {
    return new ChallengesStorage(preferences);
  }
}
