package com.cymenex.zego;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ZegoApp extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  // The supplier builds the singleton component the first time it is asked for.
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ZegoComponentSupplier(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so ZegoApp's fields are set when its onCreate goes on; the
    // flag stops a repeated onCreate from injecting twice.
    if (!injected) {
      injected = true;
      ((ZegoApp_GeneratedInjector) generatedComponent()).injectZegoApp((ZegoApp) this);
    }
    super.onCreate();
  }
}
