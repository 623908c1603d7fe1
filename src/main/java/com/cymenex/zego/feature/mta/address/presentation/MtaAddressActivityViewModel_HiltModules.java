/*
 * Registers MtaAddressActivityViewModel with Hilt's view-model lookup in two places. KeyModule
 * adds its fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps that same name to the instance in the view-model component. Both strings must
 * stay identical to each other and to the class's real package and name.
 */
package com.cymenex.zego.feature.mta.address.presentation;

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

@OriginatingElement(topLevelClass = MtaAddressActivityViewModel.class)
public final class MtaAddressActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MtaAddressActivityViewModel vm);
  }
}
