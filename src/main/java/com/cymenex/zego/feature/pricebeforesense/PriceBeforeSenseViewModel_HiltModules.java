/*
 * Registers PriceBeforeSenseViewModel with Hilt. BindsModule, in the view model component, maps
 * the class name to the view model as a ViewModel entry. KeyModule, in the activity-retained
 * component, adds that same name to the key set. Renaming or moving the view model requires
 * changing both strings together, or the map lookup and the key set will disagree.
 */
package com.cymenex.zego.feature.pricebeforesense;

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
    topLevelClass = PriceBeforeSenseViewModel.class
)
public final class PriceBeforeSenseViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PriceBeforeSenseViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel";
    }
  }
}
