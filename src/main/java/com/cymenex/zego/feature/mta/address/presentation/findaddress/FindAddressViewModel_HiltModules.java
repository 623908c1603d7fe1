/*
 * Registers FindAddressViewModel with Hilt's view-model support. KeyModule adds the view model's
 * fully qualified name to the key set kept in the activity-retained component. BindsModule binds
 * the instance into the view-model component's string-keyed map under the same name. If either
 * string drifts from the other or from the class's package and name, Hilt cannot match the key to
 * a binding.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress;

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

@OriginatingElement(topLevelClass = FindAddressViewModel.class)
public final class FindAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FindAddressViewModel vm);
  }
}
