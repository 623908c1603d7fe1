/*
 * Registers DrivingStartDateViewModel with Hilt's view model lookup in two halves keyed by one
 * fully qualified class-name string. BindsModule is installed in ViewModelComponent and puts the
 * view model into the HiltViewModelMap under that string. KeyModule is installed in
 * ActivityRetainedComponent and contributes the same string to the key set, so the key set and the
 * map line up.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate;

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
    topLevelClass = DrivingStartDateViewModel.class
)
public final class DrivingStartDateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingStartDateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must equal the StringKey on BindsModule character for character, or the two
      // registrations would name this view model differently.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel";
    }
  }
}
