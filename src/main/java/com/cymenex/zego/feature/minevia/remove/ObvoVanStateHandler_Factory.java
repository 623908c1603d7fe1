/*
 * Builds ObvoVanStateHandler through its no-argument constructor. The factory itself is one shared
 * instance from create(), yet every get() or newInstance() call returns a fresh handler.
 */
package com.cymenex.zego.feature.minevia.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoVanStateHandler_Factory implements Factory<ObvoVanStateHandler> {
  @Override
  public ObvoVanStateHandler get() {
    return newInstance();
  }

  public static ObvoVanStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObvoVanStateHandler newInstance() {
    return new ObvoVanStateHandler();
  }

  private static final class InstanceHolder {
    static final ObvoVanStateHandler_Factory INSTANCE = new ObvoVanStateHandler_Factory();
  }
}
