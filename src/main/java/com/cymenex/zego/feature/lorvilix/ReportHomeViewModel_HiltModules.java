/*
 * Registers ReportHomeViewModel with Hilt in two parts. KeyModule adds its class name to the key
 * set in ActivityRetainedComponent, and BindsModule maps that same name to the ViewModel in
 * ViewModelComponent.
 */
package com.cymenex.zego.feature.lorvilix;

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
    topLevelClass = ReportHomeViewModel.class
)
public final class ReportHomeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey below must match the class's fully qualified name, so both
      // change if the class is renamed or moved.
      return "com.cymenex.zego.feature.lorvilix.ReportHomeViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.lorvilix.ReportHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportHomeViewModel vm);
  }
}
