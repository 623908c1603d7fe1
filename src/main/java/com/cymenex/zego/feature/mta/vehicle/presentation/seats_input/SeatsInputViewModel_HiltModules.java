/*
 * Hooks SeatsInputViewModel into Hilt's view model lookup. Within ViewModelComponent, BindsModule
 * binds the view model into the HiltViewModelMap under its fully qualified class name. Within
 * ActivityRetainedComponent, KeyModule contributes that same name to the key set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input;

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
    topLevelClass = SeatsInputViewModel.class
)
public final class SeatsInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel")
    public abstract ViewModel binds(SeatsInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel";
    }
  }
}
