/*
 * Registers HandDriveInputViewModel with Hilt in two parts. KeyModule adds the class name to the
 * key set in the activity-retained component, and BindsModule places the view model in the
 * ViewModelComponent map under that same name, so Hilt's view model factory can find and create
 * it.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input;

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

@OriginatingElement(topLevelClass = HandDriveInputViewModel.class)
public final class HandDriveInputViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string KeyModule returns, or the key set and the map
     * stop referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HandDriveInputViewModel vm);
  }
}
