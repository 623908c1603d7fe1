/*
 * Makes ConfirmAddressViewModel reachable through Hilt's view-model factory. KeyModule puts its
 * fully qualified class name into the key set held by the activity-retained component. BindsModule
 * binds the view model into the view-model component's string-keyed map under that same name. Both
 * strings must match each other and the class's real package and name, or the lookup by key fails.
 */
package com.cymenex.zego.feature.mta.address.presentation.confirmaddress;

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

@OriginatingElement(topLevelClass = ConfirmAddressViewModel.class)
public final class ConfirmAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmAddressViewModel vm);
  }
}
