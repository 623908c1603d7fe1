/*
 * Registers BodyTypeInputViewModel with Hilt's view model lookup in two parts. BindsModule adds
 * the view model to a String-keyed map of ViewModel in the ViewModelComponent, and KeyModule adds
 * a key string to a set in the ActivityRetainedComponent.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type;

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
    topLevelClass = BodyTypeInputViewModel.class
)
public final class BodyTypeInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BodyTypeInputViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the @StringKey on BindsModule.binds, and the two should change
      // together so the set entry and the map key stay equal.
      return "com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeInputViewModel";
    }
  }
}
