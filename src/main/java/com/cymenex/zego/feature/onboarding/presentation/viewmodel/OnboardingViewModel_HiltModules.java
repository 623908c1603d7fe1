/*
 * Adds OnboardingViewModel to Hilt's ViewModel lookup. BindsModule, installed in the
 * ViewModelComponent, maps the class's fully qualified name to the view model instance. KeyModule,
 * installed in the ActivityRetainedComponent, puts that same name into the key set, so renaming or
 * moving the class means both strings must change together.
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
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returned as a constant, so this module adds exactly one entry to the key set.
      return "com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingViewModel";
    }
  }
}
