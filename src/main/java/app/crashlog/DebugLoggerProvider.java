/*
 * Holds one shared DebugLogger_Factory, created once when this class initializes.
 */
package app.crashlog;

import com.cymenex.zego.base.log.DebugLogger_Factory;

public abstract class DebugLoggerProvider {
   public static final DebugLogger_Factory INSTANCE = new DebugLogger_Factory();
}
