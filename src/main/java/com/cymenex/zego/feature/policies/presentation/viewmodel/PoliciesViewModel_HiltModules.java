/*
 * Registers PoliciesViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the @HiltViewModelMap map in ViewModelComponent, and KeyModule adds the same class-name string
 * to the key set in ActivityRetainedComponent.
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
    topLevelClass = PoliciesViewModel.class
)
public final class PoliciesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PoliciesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel";
    }
  }
}
