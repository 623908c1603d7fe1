/*
 * Builds ConfigureFirebaseCustomKeysUseCase objects from four providers: the Crashlytics instance,
 * a login-status use case, the credentials provider and the coroutine context qualified as IO.
 * create() stores the providers. get() resolves all four in constructor order and passes them to
 * newInstance(), which calls the constructor directly. No scope is declared, so each get()
 * produces a new use case. The objects inside it are shared or new depending on their own
 * providers.
 */
package com.cymenex.zego.base.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cymenex.zego.analytics.GetLoginStatusUseCase;
import com.cymenex.zego.auth.ZegoCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Only the coroutine context carries a qualifier, so it must be bound under IoCoroutineContext.
 * The other three dependencies are matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigureFirebaseCustomKeysUseCase_Factory implements Factory<ConfigureFirebaseCustomKeysUseCase> {
  public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<GetLoginStatusUseCase> getLoginStatusUseCaseProvider;

  public final Provider<ZegoCredentialsProvider> zegoCredentialsProvider;

  // Typed as a plain CoroutineContext, so any context bound under the IO qualifier is accepted.
  // Nothing here checks what kind of context it is.
  public final Provider<CoroutineContext> ioCoroutineContextProvider;

  public ConfigureFirebaseCustomKeysUseCase_Factory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<GetLoginStatusUseCase> getLoginStatusUseCaseProvider,
      Provider<ZegoCredentialsProvider> zegoCredentialsProvider,
      Provider<CoroutineContext> ioCoroutineContextProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.getLoginStatusUseCaseProvider = getLoginStatusUseCaseProvider;
    this.zegoCredentialsProvider = zegoCredentialsProvider;
    this.ioCoroutineContextProvider = ioCoroutineContextProvider;
  }

  @Override
  public ConfigureFirebaseCustomKeysUseCase get() {
    // All four providers are resolved on each call rather than once when the factory is created.
    return newInstance(firebaseCrashlyticsProvider.get(), getLoginStatusUseCaseProvider.get(), zegoCredentialsProvider.get(), ioCoroutineContextProvider.get());
  }

  public static ConfigureFirebaseCustomKeysUseCase_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<GetLoginStatusUseCase> getLoginStatusUseCaseProvider,
      Provider<ZegoCredentialsProvider> zegoCredentialsProvider,
      Provider<CoroutineContext> ioCoroutineContextProvider) {
    return new ConfigureFirebaseCustomKeysUseCase_Factory(firebaseCrashlyticsProvider, getLoginStatusUseCaseProvider, zegoCredentialsProvider, ioCoroutineContextProvider);
  }

  public static ConfigureFirebaseCustomKeysUseCase newInstance(
      FirebaseCrashlytics firebaseCrashlytics, GetLoginStatusUseCase getLoginStatusUseCase,
      ZegoCredentialsProvider zegoCredentialsProvider, CoroutineContext ioCoroutineContext) {
    return new ConfigureFirebaseCustomKeysUseCase(firebaseCrashlytics, getLoginStatusUseCase, zegoCredentialsProvider, ioCoroutineContext);
  }
}
