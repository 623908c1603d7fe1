/*
 * Wraps MtaQuoteViewModel_HiltModules.KeyModule.provide as a Factory<String>. get forwards to
 * provide, which checks the constant for null before returning it, and create returns the factory
 * kept in MtaQuoteViewModelKeyModuleFactories.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.mta.quote2.MtaQuoteViewModelKeyModuleFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MtaQuoteViewModelKeyModuleFactories.mtaQuoteViewModelKeyModuleProvideFactory;
  }

  public static String provide() {
    // This null check cannot fail, because KeyModule.provide returns a literal.
    return Preconditions.checkNotNullFromProvides(MtaQuoteViewModel_HiltModules.KeyModule.provide());
  }
}
