/*
 * Registers PolicyDetailsViewModel with Hilt. The abstract BindsModule, in ViewModelComponent,
 * binds the view model into the @HiltViewModelMap map under its class name. KeyModule, in
 * ActivityRetainedComponent, contributes that same name to the @HiltViewModelMap.KeySet set.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = PolicyDetailsViewModel.class
)
public final class PolicyDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel";
    }
  }
}
