/*
 * Supplies EngineSizeInputStateHandler objects, which need no dependencies; get and newInstance
 * each construct a fresh handler.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.engine_size;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import enginesize.EngineSizeStateHandlerFactoryHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EngineSizeInputStateHandler_Factory implements Factory<EngineSizeInputStateHandler> {
  @Override
  public EngineSizeInputStateHandler get() {
    return new EngineSizeInputStateHandler();
  }

  /**
   * Returns the holder's instance instead of building a factory, which works because this class
   * keeps no state of its own.
   */
  public static EngineSizeInputStateHandler_Factory create() {
    return EngineSizeStateHandlerFactoryHolder.INSTANCE;
  }

  public static EngineSizeInputStateHandler newInstance() {
    return new EngineSizeInputStateHandler();
  }
}
