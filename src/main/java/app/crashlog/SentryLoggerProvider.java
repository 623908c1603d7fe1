/*
 * Shares a single SentryLogger_Factory instance, built once at class initialization.
 */
package app.crashlog;

import com.cymenex.zego.base.log.SentryLogger_Factory;

public abstract class SentryLoggerProvider {
   public static final SentryLogger_Factory INSTANCE = new SentryLogger_Factory();
}
