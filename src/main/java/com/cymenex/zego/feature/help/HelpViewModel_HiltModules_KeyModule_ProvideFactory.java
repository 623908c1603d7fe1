/*
 * Dagger factory for KeyModule's key string. get() delegates to provide(), which calls the module
 * method and passes the result through checkNotNullFromProvides, so a null return throws. create()
 * returns the instance held in HelpViewModelFactories.viewModelFactory.
 */
package com.cymenex.zego.feature.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.help.HelpViewModelFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HelpViewModelFactories.viewModelFactory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpViewModel_HiltModules.KeyModule.provide());
  }
}
