/*
 * Registers ChallengesViewModel for Hilt's view-model lookup. One module binds the instance into a
 * map keyed by its class name, and the other adds that same name to a key set in a longer-lived
 * component.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel;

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
    topLevelClass = ChallengesViewModel.class
)
public final class ChallengesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the map key in BindsModule. Renaming or moving the
      // class means changing both literals.
      return "com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel";
    }
  }
}
