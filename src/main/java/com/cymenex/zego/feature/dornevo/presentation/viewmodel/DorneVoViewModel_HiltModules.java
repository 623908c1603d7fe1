/*
 * Registers DorneVoViewModel with Hilt in two parts. BindsModule, installed in the ViewModel
 * component, adds the ViewModel to a map keyed by its fully qualified class name. KeyModule,
 * installed in the activity-retained component, adds that same name to the key set.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel;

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
    topLevelClass = DorneVoViewModel.class
)
public final class DorneVoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DorneVoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds character for character, because the key set
      // and the map are looked up with the same class name.
      return "com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel";
    }
  }
}
