/*
 * Registers StartupViewModel with Hilt's view model lookup under its fully qualified class name.
 * KeyModule adds that name to the key set in the activity retained component, and BindsModule maps
 * the same string to the view model in the view model component, so the two strings must stay
 * identical or the view model cannot be found.
 */
package com.cymenex.zego.feature.startup.presentation.viewmodel;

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
    topLevelClass = StartupViewModel.class
)
public final class StartupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StartupViewModel vm);
  }
}
