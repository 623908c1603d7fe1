/*
 * Registers BelnoVioViewModel with Hilt in two places. BindsModule adds it to the view model map
 * in ViewModelComponent, and KeyModule adds its key string to the key set in
 * ActivityRetainedComponent. Both use the same fully qualified class name, and that string is what
 * ties the set entry to the map entry.
 */
package com.cymenex.zego.feature.mta.common.presentation.payapp_webview;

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
    topLevelClass = BelnoVioViewModel.class
)
public final class BelnoVioViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map value is the BelnoVioViewModel built by its own
     * factory, exposed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BelnoVioViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel";
    }
  }
}
