/*
 * Registers CalverelInputViewModel with Hilt in two parts. BindsModule puts it into a String-keyed
 * ViewModel map installed in the ViewModelComponent, and KeyModule adds a key string to a set
 * installed in the ActivityRetainedComponent.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input;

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
    topLevelClass = CalverelInputViewModel.class
)
public final class CalverelInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CalverelInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the @StringKey on BindsModule.binds, and the two should be kept
      // identical whenever either one changes.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel";
    }
  }
}
