/*
 * Registers UpdateConfirmationViewModel for Hilt view model lookup in two halves joined by one
 * string key, the class's fully qualified name. KeyModule adds the key to a set in the
 * activity-retained component. BindsModule maps the same key to the view model in the view model
 * component.
 */
package com.cymenex.zego.feature.mta.common.presentation.update_confirmation;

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
    topLevelClass = UpdateConfirmationViewModel.class
)
public final class UpdateConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set and the view model map are matched by this string. It must change together
      // with the StringKey on binds below, or the two halves no longer line up.
      return "com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Needs no body, because Dagger returns the injected view model itself, typed as ViewModel,
     * under the map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateConfirmationViewModel vm);
  }
}
