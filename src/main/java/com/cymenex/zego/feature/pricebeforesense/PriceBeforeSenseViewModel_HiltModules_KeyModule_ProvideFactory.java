/*
 * Factory behind KeyModule.provide() for the price-before-sense view model. get() and provide()
 * both yield the view model's class name, passed through checkNotNullFromProvides to meet Dagger's
 * non-null rule for provides methods. The result joins Hilt's view model key set, so it must match
 * the BindsModule map key.
 */
package com.cymenex.zego.feature.pricebeforesense;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ui.screens.PriceBeforeSenseKeyFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Stateless factory, so a single shared instance is handed out.
  public static PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PriceBeforeSenseKeyFactories.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel");
  }
}
