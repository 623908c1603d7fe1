/*
 * Registers PermissionViewModel with Hilt's view model support through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set in the activity-retained
 * component. BindsModule binds PermissionViewModel into the view model map under the same string
 * in the view model component. The two strings must match exactly, or the map entry cannot be
 * found through the key.
 */
package com.cymenex.zego.feature.onboarding.presentation.viewmodel;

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
    topLevelClass = PermissionViewModel.class
)
public final class PermissionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string is the key that BindsModule's StringKey repeats.
      return "com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel")
    public abstract ViewModel binds(PermissionViewModel vm);
  }
}
