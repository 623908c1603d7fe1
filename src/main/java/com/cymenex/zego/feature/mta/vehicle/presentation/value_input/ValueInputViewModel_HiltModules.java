/*
 * Registers ValueInputViewModel with Hilt. KeyModule, installed in the activity-retained
 * component, adds the view model's fully qualified class name to the key set. BindsModule,
 * installed in the view model component, puts the view model into the ViewModel map under that
 * same name.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input;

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
    topLevelClass = ValueInputViewModel.class
)
public final class ValueInputViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValueInputViewModel vm);
  }
}
