/*
 * Singleton-scoped Dagger factory for the coroutine IO dispatcher. get and getIoDispatcher both
 * return provideIoDispatcher, which reads Dispatchers.getIO() and checks that it is non-null.
 * create returns the static INSTANCE kept in IoDispatcherFactoryHolder.
 */
package app.di2;

import app.holders.IoDispatcherFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public final CoroutineDispatcher getIoDispatcher() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // getClass serves only as a null check on the CoreProviders reference, and its result is
    // ignored.
    CoreModule.CoreProviders.getClass();
    return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
  }
}
