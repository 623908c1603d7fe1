/*
 * Registers VehicleImportedInputViewModel with Hilt in two places: its binding joins a
 * string-keyed ViewModel map in the view model component, and its key joins a string set in the
 * activity-retained component.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported;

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
    topLevelClass = VehicleImportedInputViewModel.class
)
public final class VehicleImportedInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must match the string returned by KeyModule.provide exactly, because the map entry
     * and the key set are paired only by this text.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleImportedInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same fully qualified class name as the map key above; moving or renaming the view model
      // means updating both literals.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel";
    }
  }
}
