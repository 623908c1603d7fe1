/*
 * Registers MineViaDashboardViewModel with Hilt in two halves that must use the same string key,
 * which is the class's fully qualified name. BindsModule places the instance into the
 * HiltViewModelMap of ViewModelComponent. KeyModule adds the key to the key set of
 * ActivityRetainedComponent.
 */
package com.cymenex.zego.feature.minevia.viewmodel;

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
    topLevelClass = MineViaDashboardViewModel.class
)
public final class MineViaDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MineViaDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set and the map would name
      // different entries.
      return "com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel";
    }
  }
}
