/*
 * Supplies the fully qualified class name of the policy details view model as a string key, tagged
 * for Hilt's view model key set. get() and provide() both return this same constant.
 * checkNotNullFromProvides throws if a provider result is null, which a string literal never is.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import app.policies.coroutines.PolicyDetailsViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Stateless factory, so a single shared instance is handed out.
  public static PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PolicyDetailsViewModelKeys.keyProvider;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel");
  }
}
