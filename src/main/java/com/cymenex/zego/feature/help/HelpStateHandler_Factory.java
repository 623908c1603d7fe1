/*
 * Dagger factory for HelpStateHandler, which takes no dependencies. get() and newInstance() each
 * build a new handler. create() returns the factory held in
 * HelpStateHandlerFactories.stateHandlerFactory instead of allocating one.
 */
package com.cymenex.zego.feature.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.help.HelpStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpStateHandler_Factory implements Factory<HelpStateHandler> {
  @Override
  public HelpStateHandler get() {
    return newInstance();
  }

  public static HelpStateHandler_Factory create() {
    return HelpStateHandlerFactories.stateHandlerFactory;
  }

  public static HelpStateHandler newInstance() {
    return new HelpStateHandler();
  }
}
