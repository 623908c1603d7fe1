/*
 * Creates MineViaDashboardStateHandler through its no-argument constructor. create() returns one
 * shared factory from a lazily initialised holder class, while get() and newInstance() return a
 * new handler on every call, so any sharing must come from scoping outside this class.
 */
package com.cymenex.zego.feature.minevia.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineViaDashboardStateHandler_Factory implements Factory<MineViaDashboardStateHandler> {
  @Override
  public MineViaDashboardStateHandler get() {
    return newInstance();
  }

  public static MineViaDashboardStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineViaDashboardStateHandler newInstance() {
    return new MineViaDashboardStateHandler();
  }

  private static final class InstanceHolder {
    static final MineViaDashboardStateHandler_Factory INSTANCE = new MineViaDashboardStateHandler_Factory();
  }
}
