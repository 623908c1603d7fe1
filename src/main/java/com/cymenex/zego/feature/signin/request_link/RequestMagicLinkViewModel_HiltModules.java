/*
 * Registers RequestMagicLinkViewModel with Hilt's ViewModel lookup in two parts. KeyModule
 * contributes the class-name string to the key set in the activity-retained component. BindsModule
 * maps the same string to the injected model inside the ViewModel component. Both strings must
 * match exactly for the key to reach its binding.
 */
package com.cymenex.zego.feature.signin.request_link;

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
    topLevelClass = RequestMagicLinkViewModel.class
)
public final class RequestMagicLinkViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds; editing either one alone breaks the
      // pairing.
      return "com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel")
    public abstract ViewModel binds(RequestMagicLinkViewModel vm);
  }
}
