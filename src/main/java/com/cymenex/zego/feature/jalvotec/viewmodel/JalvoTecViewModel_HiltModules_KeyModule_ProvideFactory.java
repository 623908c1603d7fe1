/*
 * Dagger factory for KeyModule's key string. The shared factory comes from
 * JalvoTecViewModelHolder.INSTANCE.
 */
package com.cymenex.zego.feature.jalvotec.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.coroutine3.JalvoTecViewModelHolder;

/**
 * Supplies the KeySet-qualified class-name string for JalvoTecViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return JalvoTecViewModelHolder.INSTANCE;
  }

  public static String provide() {
    // The module method runs on every provide() and get(). A null result makes
    // checkNotNullFromProvides throw instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(JalvoTecViewModel_HiltModules.KeyModule.provide());
  }
}
