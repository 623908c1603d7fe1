/*
 * Registers PolicyRenewalViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * view model into a map keyed by its fully qualified class-name string, inside ViewModelComponent.
 * KeyModule adds that same string to a key set in ActivityRetainedComponent. Lookup relies on the
 * two strings being identical.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PolicyRenewalViewModel.class
)
public final class PolicyRenewalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry in the HiltViewModelMap, under its
     * class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyRenewalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class-name key to the HiltViewModelMap key set. This must stay identical to the
     * StringKey in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel";
    }
  }
}
