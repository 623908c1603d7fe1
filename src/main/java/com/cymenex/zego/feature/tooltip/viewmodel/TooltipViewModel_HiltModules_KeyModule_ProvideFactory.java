/*
 * Supplies the TooltipViewModel key string for the set qualified by HiltViewModelMap.KeySet. get
 * delegates to the static provide, and create returns the instance held in TooltipViewModelKeys.
 */
package com.cymenex.zego.feature.tooltip.viewmodel;

import tooltip.providers.TooltipViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TooltipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TooltipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TooltipViewModelKeys.INSTANCE;
  }

  public static String provide() {
    // The literal matches the key in TooltipViewModel_HiltModules, and the non-null check always
    // passes for a constant.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel");
  }
}
