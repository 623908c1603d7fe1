/*
 * Wraps KeyModule.provide() for the OnboardingReadyViewModel key as a stateless Dagger factory.
 * create returns one shared instance held by InstanceHolder. Both get and provide run the module
 * method through checkNotNullFromProvides, which fails if the module returns null.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingReadyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, that is, on the first create call.
     */
    private static final OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingReadyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
