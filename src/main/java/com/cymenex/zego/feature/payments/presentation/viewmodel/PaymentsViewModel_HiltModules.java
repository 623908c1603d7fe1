/*
 * Registers PaymentsViewModel with Hilt's view-model lookup. KeyModule adds the class name to the
 * key set in the activity-retained component, and BindsModule maps that same name to the
 * PaymentsViewModel instance as a ViewModel in the view-model component.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel;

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

@OriginatingElement(topLevelClass = PaymentsViewModel.class)
public final class PaymentsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly; if the two differ, the key
      // set entry and the map entry no longer refer to the same view model.
      return "com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.payments.presentation.viewmodel.PaymentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsViewModel vm);
  }
}
