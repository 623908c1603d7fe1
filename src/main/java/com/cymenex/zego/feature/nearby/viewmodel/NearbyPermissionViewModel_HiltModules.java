/*
 * Registers NearbyPermissionViewModel for Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, binds the view model into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to the key set.
 * The key set marks which names Hilt's factory resolves through the map, so both strings must stay
 * identical to each other and to the class's name.
 */
package com.cymenex.zego.feature.nearby.viewmodel;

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
    topLevelClass = NearbyPermissionViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearbyPermissionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NearbyPermissionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.nearby.viewmodel.NearbyPermissionViewModel";
    }
  }
}
