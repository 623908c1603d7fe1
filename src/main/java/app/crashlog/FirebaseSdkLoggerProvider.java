/*
 * Exposes a single static FirebaseSdkLogger_Factory instance, built during class initialization.
 */
package app.crashlog;

import com.cymenex.zego.base.log.FirebaseSdkLogger_Factory;

public abstract class FirebaseSdkLoggerProvider {
   public static final FirebaseSdkLogger_Factory INSTANCE = new FirebaseSdkLogger_Factory();
}
