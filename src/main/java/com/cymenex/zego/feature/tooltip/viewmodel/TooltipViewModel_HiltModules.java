/*
 * Registers TooltipViewModel with Hilt's view model lookup through two modules that must use the
 * same key string. KeyModule adds the fully qualified class name to the key set in the
 * activity-retained component. BindsModule maps that name to the view model inside the view model
 * component.
 */
package com.cymenex.zego.feature.tooltip.viewmodel;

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
    topLevelClass = TooltipViewModel.class
)
public final class TooltipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey below has to equal the string returned by KeyModule.provide, or the view model
     * cannot be found under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TooltipViewModel viewModel);
  }
}
