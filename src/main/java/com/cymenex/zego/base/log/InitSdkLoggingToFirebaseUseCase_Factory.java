/*
 * Builds InitSdkLoggingToFirebaseUseCase objects from a single FirebaseSdkLogger provider.
 * create() stores the provider. get() resolves it and hands the logger to newInstance(), which
 * calls the constructor, so each call gives a new use case.
 */
package com.cymenex.zego.base.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitSdkLoggingToFirebaseUseCase_Factory implements Factory<InitSdkLoggingToFirebaseUseCase> {
  // If this provider is FirebaseSdkLogger_Factory, which declares no scope, each use case gets its
  // own new logger rather than a shared one.
  public final Provider<FirebaseSdkLogger> firebaseSdkLoggerProvider;

  public InitSdkLoggingToFirebaseUseCase_Factory(
      Provider<FirebaseSdkLogger> firebaseSdkLoggerProvider) {
    this.firebaseSdkLoggerProvider = firebaseSdkLoggerProvider;
  }

  @Override
  public InitSdkLoggingToFirebaseUseCase get() {
    return newInstance(firebaseSdkLoggerProvider.get());
  }

  public static InitSdkLoggingToFirebaseUseCase_Factory create(
      Provider<FirebaseSdkLogger> firebaseSdkLoggerProvider) {
    return new InitSdkLoggingToFirebaseUseCase_Factory(firebaseSdkLoggerProvider);
  }

  public static InitSdkLoggingToFirebaseUseCase newInstance(FirebaseSdkLogger firebaseSdkLogger) {
    return new InitSdkLoggingToFirebaseUseCase(firebaseSdkLogger);
  }
}
