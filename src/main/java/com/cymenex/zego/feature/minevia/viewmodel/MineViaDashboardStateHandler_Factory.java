/*
 * Supplies MineViaDashboardStateHandler, which has no dependencies, so get calls the no-argument
 * constructor and returns a new handler each time.
 */
package com.cymenex.zego.feature.minevia.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.minevia.StateHandlerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineViaDashboardStateHandler_Factory implements Factory<MineViaDashboardStateHandler> {
  @Override
  public MineViaDashboardStateHandler get() {
    return newInstance();
  }

  public static MineViaDashboardStateHandler_Factory create() {
    // Returns the factory stored in StateHandlerFactoryHolder.INSTANCE instead of building one,
    // because this factory holds no fields.
    return StateHandlerFactoryHolder.INSTANCE;
  }

  public static MineViaDashboardStateHandler newInstance() {
    return new MineViaDashboardStateHandler();
  }
}
