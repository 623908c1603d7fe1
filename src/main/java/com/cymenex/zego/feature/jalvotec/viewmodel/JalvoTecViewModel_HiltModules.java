/*
 * Hilt modules for JalvoTecViewModel. One module is installed in the view model component and the
 * other in the activity-retained component.
 */
package com.cymenex.zego.feature.jalvotec.viewmodel;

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

/**
 * Registers JalvoTecViewModel with Hilt's view model lookup. BindsModule maps the key to the
 * binding, and KeyModule publishes the key.
 */
@OriginatingElement(
    topLevelClass = JalvoTecViewModel.class
)
public final class JalvoTecViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of provides, so Dagger builds the view model through its own factory. The
     * string key is the class's full name and must equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel")
    public abstract ViewModel binds(JalvoTecViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel";
    }
  }
}
