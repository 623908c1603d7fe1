/*
 * Supplies the coroutine context qualified as MainCoroutineContext. Instead of calling
 * Dispatchers.getMain(), mainCoroutineContext reads MainDispatcherLoader.dispatcher directly,
 * which is the field that backs Dispatchers.Main, so the result is the same main dispatcher.
 */
package com.cymenex.zego.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.di.MainCoroutineContext")
@DaggerGenerated
public final class CoroutinesModule_MainCoroutineContextFactory implements Factory<CoroutineContext> {
  public final CoroutinesModule module;

  public CoroutinesModule_MainCoroutineContextFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return mainCoroutineContext(module);
  }

  public static CoroutinesModule_MainCoroutineContextFactory create(CoroutinesModule module) {
    return new CoroutinesModule_MainCoroutineContextFactory(module);
  }

  public static CoroutineContext mainCoroutineContext(CoroutinesModule instance) {
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    // The field holds the main dispatcher, which MainDispatcherLoader has already loaded, so every
    // call returns that one object and builds nothing new.
    return Preconditions.checkNotNullFromProvides(MainDispatcherLoader.dispatcher);
  }
}
