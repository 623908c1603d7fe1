/*
 * Registers the reauthentication view model with Hilt in two halves keyed by the same string, the
 * view model's fully qualified class name. KeyModule adds the name to the key set in the
 * activity-retained component, and BindsModule maps that name to the view model in the view model
 * component; the two strings must stay identical for the lookup to find the binding.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel;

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
    topLevelClass = ReauthenticationViewModel.class
)
public final class ReauthenticationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReauthenticationViewModel vm);
  }
}
