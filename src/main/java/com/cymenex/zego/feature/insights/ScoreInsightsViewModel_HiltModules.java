/*
 * Registers ScoreInsightsViewModel with Hilt's view model lookup through two modules that use the
 * same key string. BindsModule puts the view model into the ViewModelComponent map under its fully
 * qualified class name. KeyModule adds that same name to the key set in ActivityRetainedComponent.
 * Because the key set and the map are matched by these strings, both literals must stay equal and
 * must change together if the class is renamed.
 */
package com.cymenex.zego.feature.insights;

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
    topLevelClass = ScoreInsightsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreInsightsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.insights.ScoreInsightsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScoreInsightsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.cymenex.zego.feature.insights.ScoreInsightsViewModel".intern();
    }
  }
}
