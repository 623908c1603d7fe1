/*
 * Registers WelsaLinViewModel with Hilt in two parts that share one key string, the class's fully
 * qualified name. KeyModule adds that name to the view-model key set in the activity-retained
 * component. BindsModule maps the same name to the view model in the view-model component.
 * Renaming or moving the class means both literals, and the one in the provide factory, must
 * change together.
 */
package com.cymenex.zego.feature.mta.common.presentation.contact_us;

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
    topLevelClass = WelsaLinViewModel.class
)
public final class WelsaLinViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WelsaLinViewModel vm);
  }
}
