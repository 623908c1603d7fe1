/*
 * Registers PolicyDocumentsViewModel with Hilt through two modules. BindsModule places the view
 * model into a string-keyed map in the view model component. KeyModule adds the same class name to
 * a key set in the activity-retained component. The two strings must match exactly, or Hilt's
 * factory will not find the map entry for that key.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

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
    topLevelClass = PolicyDocumentsViewModel.class
)
public final class PolicyDocumentsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyDocumentsViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel";
    }
  }
}
