/*
 * Dagger factory that supplies the SettingsViewModel key string for the HiltViewModelMap key set
 * by delegating to KeyModule.provide.
 */
package com.cymenex.zego.feature.settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.settings2.ScoreInsightsActionThree;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Shared singleton instance held outside this class
  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ScoreInsightsActionThree.settingsViewModelKeyFactory;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if KeyModule.provide returns null. provide returns a
    // fixed string literal, so the check passes and the same name comes back every time.
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }
}
