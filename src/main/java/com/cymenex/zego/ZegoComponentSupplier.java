package com.cymenex.zego;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ZegoComponentSupplier implements ComponentSupplier {
  public final Hilt_ZegoApp app;

  public ZegoComponentSupplier(Hilt_ZegoApp app) {
    this.app = app;
  }

  /**
   * Builds a new singleton component on every call. Wrapping the app lets the context and
   * application bindings resolve to it.
   */
  @Override
  public final Object get() {
    DaggerZegoApp_HiltComponents_SingletonC.Builder builder = DaggerZegoApp_HiltComponents_SingletonC.builder();
    ApplicationContextModule module = new ApplicationContextModule(app);
    builder.applicationContextModule = module;
    return builder.build();
  }
}
