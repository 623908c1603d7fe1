/*
 * Makes ObvoVanViewModel visible to Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the view model into the map under its fully qualified class name.
 * KeyModule, in the ActivityRetainedComponent, adds that same name to the key set. The two strings
 * must stay identical so that the key in the set names an existing map entry.
 */
package com.cymenex.zego.feature.minevia.remove;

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
    topLevelClass = ObvoVanViewModel.class
)
public final class ObvoVanViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel")
    public abstract ViewModel binds(ObvoVanViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel";
    }
  }
}
