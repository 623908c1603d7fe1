/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the view model key reaches the
 * HiltViewModelMap.KeySet set. Both get and the static provide go through
 * checkNotNullFromProvides, which throws NullPointerException if the module returns null.
 */
package com.cymenex.zego.feature.minevia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.minevia.KeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineViaDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back KeyProvideFactoryHolder.INSTANCE instead of allocating, because this factory
    // holds no state.
    return KeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineViaDashboardViewModel_HiltModules.KeyModule.provide());
  }
}
