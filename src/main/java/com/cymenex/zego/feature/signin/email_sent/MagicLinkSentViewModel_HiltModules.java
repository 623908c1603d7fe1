/*
 * Registers MagicLinkSentViewModel with Hilt's ViewModel lookup. KeyModule adds the class-name
 * string to the key set in the activity-retained component. BindsModule maps that same string to
 * the ViewModel in the ViewModel component, so Hilt's factory can find and build it by key.
 */
package com.cymenex.zego.feature.signin.email_sent;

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
    topLevelClass = MagicLinkSentViewModel.class
)
public final class MagicLinkSentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds character for character.
      return "com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey(value = "com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MagicLinkSentViewModel vm);
  }
}
