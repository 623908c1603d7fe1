/*
 * Registers LinkMineViaViewModel with Hilt's view model lookup in two halves keyed by the same
 * fully qualified class name. BindsModule, installed in the ViewModelComponent, puts the view
 * model into the map, and KeyModule, installed in the ActivityRetainedComponent, adds the name to
 * the key set. Both strings must stay identical so that the key in the set names an existing map
 * entry.
 */
package com.cymenex.zego.feature.minevia.link;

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
    topLevelClass = LinkMineViaViewModel.class
)
public final class LinkMineViaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel")
    public abstract ViewModel binds(LinkMineViaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel";
    }
  }
}
