/*
 * Builds JobProcessor objects from two CoroutineContext providers, one qualified as the IO context
 * and one as the main context. create() stores both providers. get() resolves them and passes them
 * to newInstance(), which calls the constructor.
 */
package com.cymenex.zego.base.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata({
  "com.cymenex.zego.di.IoCoroutineContext",
  "com.cymenex.zego.di.MainCoroutineContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobProcessor_Factory implements Factory<JobProcessor> {
  // Both fields share the type Provider<CoroutineContext>. Only the IoCoroutineContext and
  // MainCoroutineContext qualifiers separate them, so the argument order in create() and in the
  // constructor decides which context becomes which.
  public final Provider<CoroutineContext> ioCoroutineContextProvider;

  public final Provider<CoroutineContext> mainCoroutineContextProvider;

  public JobProcessor_Factory(Provider<CoroutineContext> ioCoroutineContextProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    this.ioCoroutineContextProvider = ioCoroutineContextProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
  }

  @Override
  public JobProcessor get() {
    return newInstance(ioCoroutineContextProvider.get(), mainCoroutineContextProvider.get());
  }

  public static JobProcessor_Factory create(
      Provider<CoroutineContext> ioCoroutineContextProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    return new JobProcessor_Factory(ioCoroutineContextProvider, mainCoroutineContextProvider);
  }

  public static JobProcessor newInstance(CoroutineContext ioCoroutineContext,
      CoroutineContext mainCoroutineContext) {
    // The IO context goes first and the main context second, matching JobProcessor's constructor.
    // Passing them swapped would still compile, because both have the same type.
    return new JobProcessor(ioCoroutineContext, mainCoroutineContext);
  }
}
