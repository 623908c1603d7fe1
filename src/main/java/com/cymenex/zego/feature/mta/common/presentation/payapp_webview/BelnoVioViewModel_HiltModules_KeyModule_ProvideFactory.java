/*
 * Exposes the KeyModule key string to Dagger as a Factory<String>. get and provide both return the
 * class-name constant from BelnoVioViewModel_HiltModules.KeyModule, and create returns the
 * instance kept in BelnoVioKeyModuleProvideFactoryHolder.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview;

import app.belnovio.BelnoVioKeyModuleProvideFactoryHolder;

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
public final class BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BelnoVioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BelnoVioKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // This not-null check cannot trip, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(BelnoVioViewModel_HiltModules.KeyModule.provide());
  }
}
