/*
 * Supplies the coroutine context qualified as IoCoroutineContext, which is the kotlinx.coroutines
 * IO dispatcher. The qualifier keeps it apart from the main-thread CoroutineContext binding of the
 * same type, so injection sites must name the qualifier to get this one.
 */
package com.cymenex.zego.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class CoroutinesModule_IoCoroutineContextFactory implements Factory<CoroutineContext> {
  public final CoroutinesModule module;

  public CoroutinesModule_IoCoroutineContextFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return ioCoroutineContext(module);
  }

  public static CoroutinesModule_IoCoroutineContextFactory create(CoroutinesModule module) {
    return new CoroutinesModule_IoCoroutineContextFactory(module);
  }

  public static CoroutineContext ioCoroutineContext(CoroutinesModule instance) {
    // Dispatchers.getIO() is the Java view of Dispatchers.IO, a single process-wide dispatcher, so
    // every call yields the same object.
    return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
  }
}
