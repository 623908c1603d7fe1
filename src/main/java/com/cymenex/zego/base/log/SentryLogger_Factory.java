/*
 * Supplies SentryLogger instances with no dependencies. get() forwards to newInstance(), which
 * calls the no-argument constructor, so each call makes a new logger.
 */
package com.cymenex.zego.base.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.crashlog.SentryLoggerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentryLogger_Factory implements Factory<SentryLogger> {
  @Override
  public SentryLogger get() {
    return newInstance();
  }

  public static SentryLogger_Factory create() {
    // Returns the one factory kept in SentryLoggerProvider.INSTANCE rather than a new one per
    // call.
    return SentryLoggerProvider.INSTANCE;
  }

  public static SentryLogger newInstance() {
    return new SentryLogger();
  }
}
