/*
 * Supplies FirebaseSdkLogger instances with no dependencies. get() and newInstance() both build a
 * new logger through the no-argument constructor.
 */
package com.cymenex.zego.base.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.crashlog.FirebaseSdkLoggerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseSdkLogger_Factory implements Factory<FirebaseSdkLogger> {
  @Override
  public FirebaseSdkLogger get() {
    return newInstance();
  }

  public static FirebaseSdkLogger_Factory create() {
    // Hands back the shared factory in FirebaseSdkLoggerProvider.INSTANCE instead of allocating a
    // new one.
    return FirebaseSdkLoggerProvider.INSTANCE;
  }

  public static FirebaseSdkLogger newInstance() {
    return new FirebaseSdkLogger();
  }
}
