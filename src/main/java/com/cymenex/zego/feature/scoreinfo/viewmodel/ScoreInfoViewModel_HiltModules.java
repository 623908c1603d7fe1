/*
 * Registers ScoreInfoViewModel with Hilt's ViewModel support through two modules that use the same
 * class-name string. KeyModule adds that string to a key set in the activity-retained component.
 * BindsModule maps the same string to the ViewModel in the ViewModel component.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel;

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
    topLevelClass = ScoreInfoViewModel.class
)
public final class ScoreInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds character for character, since
      // the key set and the map are joined by it.
      return "com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScoreInfoViewModel vm);
  }
}
