/*
 * Registers BalanceViewModel with Hilt's view-model lookup through two modules keyed by the same
 * fully qualified class name. KeyModule adds that name to a key set in ActivityRetainedComponent.
 * BindsModule maps the same name to the BalanceViewModel instance in ViewModelComponent. The two
 * strings must stay identical, including after any rename or package move.
 */
package com.cymenex.zego.feature.balance.viewmodel;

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
    topLevelClass = BalanceViewModel.class
)
public final class BalanceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel")
    public abstract ViewModel binds(BalanceViewModel vm);
  }
}
