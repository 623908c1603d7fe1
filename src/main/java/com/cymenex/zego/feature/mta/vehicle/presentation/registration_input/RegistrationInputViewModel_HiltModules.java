/*
 * Registers RegistrationInputViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap, keyed by its
 * fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same
 * name to the HiltViewModelMap key set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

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
    topLevelClass = RegistrationInputViewModel.class
)
public final class RegistrationInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel")
    public abstract ViewModel binds(RegistrationInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel";
    }
  }
}
