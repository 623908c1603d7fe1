/*
 * Registers WebViewBottomSheetViewModel with Hilt's view model map. One module adds its class name
 * to a key set in the activity-retained component. The other binds the instance into the
 * view-model-component map under that same name, so a lookup by that name yields this view model.
 */
package com.cymenex.zego.ui.bottomsheet.viewmodel;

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
    topLevelClass = WebViewBottomSheetViewModel.class
)
public final class WebViewBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey below character for character, or the lookup by key will not
      // find the binding.
      return "com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds lets Dagger hand over the injected WebViewBottomSheetViewModel as a ViewModel without
     * writing a provider method body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel")
    public abstract ViewModel binds(WebViewBottomSheetViewModel vm);
  }
}
