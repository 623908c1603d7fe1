/*
 * Registers MtaVehicleActivityViewModel for Hilt view model lookup using the class's fully
 * qualified name as the key. KeyModule places the key in a set in the activity-retained component.
 * BindsModule maps the same key to the view model inside the view model component.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation;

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
    topLevelClass = MtaVehicleActivityViewModel.class
)
public final class MtaVehicleActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because the key set and the map are matched
      // by this string.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MtaVehicleActivityViewModel vm);
  }
}
