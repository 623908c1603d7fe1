/*
 * Holds two Hilt modules for LanlaRixViewModel. KeyModule, installed in the activity-retained
 * component, adds the view model's fully qualified class name to the key set. BindsModule,
 * installed in the view model component, maps that same name to the view model as a ViewModel.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input;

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

/**
 * Registers LanlaRixViewModel with Hilt's view model lookup through a key set and a keyed
 * map.
 */
@OriginatingElement(
    topLevelClass = LanlaRixViewModel.class
)
public final class LanlaRixViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the key set entry
      // and the map key are looked up under one name.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanlaRixViewModel vm);
  }
}
