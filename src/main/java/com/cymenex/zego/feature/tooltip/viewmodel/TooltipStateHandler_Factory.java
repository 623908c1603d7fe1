/*
 * Builds TooltipStateHandler objects for injection. The handler takes no dependencies, so get and
 * newInstance each just call its constructor, and create hands back one stored factory.
 */
package com.cymenex.zego.feature.tooltip.viewmodel;

import tooltip.providers.TooltipStateHandlerHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TooltipStateHandler_Factory implements Factory<TooltipStateHandler> {
  @Override
  public TooltipStateHandler get() {
    return newInstance();
  }

  /**
   * Returns the factory kept in TooltipStateHandlerHolder instead of allocating a new one, so
   * every create call yields that same object.
   */
  public static TooltipStateHandler_Factory create() {
    return TooltipStateHandlerHolder.INSTANCE;
  }

  public static TooltipStateHandler newInstance() {
    return new TooltipStateHandler();
  }
}
