/*
 * Supplies DebugLogger instances that need no dependencies. get() forwards to newInstance(), which
 * calls the no-argument constructor, giving a new logger per call.
 */
package com.cymenex.zego.base.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.crashlog.DebugLoggerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugLogger_Factory implements Factory<DebugLogger> {
  @Override
  public DebugLogger get() {
    return newInstance();
  }

  public static DebugLogger_Factory create() {
    // Returns the single factory held in DebugLoggerProvider.INSTANCE rather than creating one.
    return DebugLoggerProvider.INSTANCE;
  }

  public static DebugLogger newInstance() {
    return new DebugLogger();
  }
}
