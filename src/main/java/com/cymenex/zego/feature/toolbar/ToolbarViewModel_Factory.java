/*
 * Builds ToolbarViewModel, which takes no dependencies: get and newInstance both call the
 * no-argument constructor, so every call yields a new view model.
 */
package com.cymenex.zego.feature.toolbar;

import toolbarholders.ToolbarViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  @Override
  public ToolbarViewModel get() {
    return newInstance();
  }

  public static ToolbarViewModel_Factory create() {
    // Returns the instance held by ToolbarViewModelFactoryHolder instead of constructing a factory
    // here.
    return ToolbarViewModelFactoryHolder.INSTANCE;
  }

  public static ToolbarViewModel newInstance() {
    return new ToolbarViewModel();
  }
}
