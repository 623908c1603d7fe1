/*
 * Registers PreJourneyViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, maps the class name to the view model. KeyModule, in the activity-retained
 * component, adds the same class name to the key set. Both strings are identical, so a key taken
 * from the set finds the map entry.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.prejourney;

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
    topLevelClass = PreJourneyViewModel.class
)
public final class PreJourneyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel")
    public abstract ViewModel binds(PreJourneyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal equal to the @StringKey in BindsModule.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel";
    }
  }
}
