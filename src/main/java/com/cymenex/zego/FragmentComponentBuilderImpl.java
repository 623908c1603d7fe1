/*
 * Builds a fragment-level component beneath a given activity component. fragment() must be called
 * with a non-null fragment before build(), which checks that requirement and then returns a
 * MainEventCollector made from the three parent components.
 */
package com.cymenex.zego;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final ZegoSingletonComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(ZegoSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Fails when fragment() was never called; once it has been called, each further build() call
    // yields another, separate component with the same parents.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new MainEventCollector(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
