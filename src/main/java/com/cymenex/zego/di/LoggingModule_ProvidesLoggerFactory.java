/*
 * Builds the Taqueria logger from three sinks: a DebugLogger, a FirebaseLogger and a SentryLogger.
 * get() pulls one of each, lets LoggingModule.providesLogger combine them, and rejects a null
 * result. The class carries the singleton scope marker but stores no instance itself, so every
 * direct get() asks the module again.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.base.log.DebugLogger;
import com.cymenex.zego.base.log.FirebaseLogger;
import com.cymenex.zego.base.log.SentryLogger;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvidesLoggerFactory implements Factory<Taqueria> {
  public final LoggingModule module;

  /**
   * Each of the three logger providers is read once per get(), in the order debug, Firebase,
   * Sentry, which matches the parameters of the module method.
   */
  public final Provider<DebugLogger> debugLoggerProvider;

  public final Provider<FirebaseLogger> firebaseLoggerProvider;

  public final Provider<SentryLogger> sentryLoggerProvider;

  public LoggingModule_ProvidesLoggerFactory(LoggingModule module,
      Provider<DebugLogger> debugLoggerProvider, Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<SentryLogger> sentryLoggerProvider) {
    this.module = module;
    this.debugLoggerProvider = debugLoggerProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.sentryLoggerProvider = sentryLoggerProvider;
  }

  @Override
  public Taqueria get() {
    return providesLogger(module, debugLoggerProvider.get(), firebaseLoggerProvider.get(), sentryLoggerProvider.get());
  }

  public static LoggingModule_ProvidesLoggerFactory create(LoggingModule module,
      Provider<DebugLogger> debugLoggerProvider, Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<SentryLogger> sentryLoggerProvider) {
    return new LoggingModule_ProvidesLoggerFactory(module, debugLoggerProvider, firebaseLoggerProvider, sentryLoggerProvider);
  }

  public static Taqueria providesLogger(LoggingModule instance, DebugLogger debugLogger,
      FirebaseLogger firebaseLogger, SentryLogger sentryLogger) {
    // How the three loggers are combined into one Taqueria is decided by the module. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLogger(debugLogger, firebaseLogger, sentryLogger));
  }
}
