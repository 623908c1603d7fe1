package com.cymenex.zego.feature.jalvotec.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.coroutine3.JalvoTecStateHandlerHolder;

/**
 * Factory for JalvoTecStateHandler. The handler takes no arguments, so each get() builds a
 * fresh one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalvoTecStateHandler_Factory implements Factory<JalvoTecStateHandler> {
  @Override
  public JalvoTecStateHandler get() {
    return newInstance();
  }

  /**
   * Returns one shared factory object instead of allocating a new factory per call.
   */
  public static JalvoTecStateHandler_Factory create() {
    return JalvoTecStateHandlerHolder.INSTANCE;
  }

  public static JalvoTecStateHandler newInstance() {
    return new JalvoTecStateHandler();
  }
}
