/*
 * Registers PersonalDetailsViewModel with Hilt's ViewModel support through two modules keyed by
 * the class's fully qualified name. BindsModule, in the ViewModelComponent, puts the view model
 * into the HiltViewModelMap under that string. KeyModule, in the ActivityRetainedComponent, adds
 * the same string to the key set.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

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
    topLevelClass = PersonalDetailsViewModel.class
)
public final class PersonalDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, since the key set and the map are matched
      // by this string; change both together.
      return "com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsViewModel";
    }
  }
}
