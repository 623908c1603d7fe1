/*
 * Registers ViewDocumentsViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class's fully qualified name to the key
 * set. BindsModule, installed in the view model component, maps that same string to the injected
 * view model. Both string literals must stay identical, so that the key found in the set matches
 * an entry in the map.
 */
package com.cymenex.zego.feature.documents.presentation.viewmodel;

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
    topLevelClass = ViewDocumentsViewModel.class
)
public final class ViewDocumentsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This has no body. It exposes the injected ViewDocumentsViewModel as a ViewModel under the
     * string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ViewDocumentsViewModel vm);
  }
}
