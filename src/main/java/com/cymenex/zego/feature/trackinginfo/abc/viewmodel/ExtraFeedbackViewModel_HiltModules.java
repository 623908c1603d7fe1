/*
 * Registers ExtraFeedbackViewModel with Hilt's view model lookup. KeyModule puts the fully
 * qualified class name into the key set of the activity-retained component. BindsModule, installed
 * in the view model component, binds the view model into the map under that same string, so the
 * two literals have to stay equal.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel;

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
    topLevelClass = ExtraFeedbackViewModel.class
)
public final class ExtraFeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel";
    }
  }

  /**
   * Abstract because a Binds method only declares that the injected ExtraFeedbackViewModel is
   * supplied as a ViewModel entry in the map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExtraFeedbackViewModel viewModel);
  }
}
