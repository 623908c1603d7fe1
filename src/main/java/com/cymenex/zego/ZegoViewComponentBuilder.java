/*
 * Builds a ZegoViewComponent once a non-null View has been set. The three components passed to the
 * constructor are not kept, and the View is checked but not passed on to the component that
 * build() returns.
 */
package com.cymenex.zego;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ZegoViewComponentBuilder implements ViewComponentBuilder {
  public View view;

  public ZegoViewComponentBuilder(
      ZegoSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {}

  @Override
  public final ViewComponentBuilder view(View view) {
    // checkNotNull throws a NullPointerException for null, so the field never holds null after
    // this call.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ZegoViewComponent();
  }
}
