/*
 * Dagger factory for the ViewModel key string that KeyModule provides, tagged with the
 * HiltViewModelMap.KeySet qualifier. provide checks that the module's result is not null, so a
 * null fails here instead of entering the set. create returns the shared instance from
 * ScoreInfoViewModelKeyProvider.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import scoreinfo.factories.ScoreInfoViewModelKeyProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ScoreInfoViewModelKeyProvider.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScoreInfoViewModel_HiltModules.KeyModule.provide());
  }
}
