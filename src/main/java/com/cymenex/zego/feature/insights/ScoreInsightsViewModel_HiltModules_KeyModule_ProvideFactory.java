/*
 * Dagger factory for KeyModule.provide, supplying the view model key string to Hilt's key set.
 * create always returns the single instance held by InstanceHolder. That instance is built on
 * first access through class initialization, so no locking is needed. get and provide both return
 * KeyModule.provide's value after a null check that throws if the value is null.
 */
package com.cymenex.zego.feature.insights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScoreInsightsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoreInsightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
