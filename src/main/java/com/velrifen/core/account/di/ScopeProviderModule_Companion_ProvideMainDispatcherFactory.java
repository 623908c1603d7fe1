/*
 * Provides the main CoroutineDispatcher by delegating to
 * ScopeProviderModule.Companion.provideMainDispatcher; having no dependencies, it needs only one
 * shared factory instance.
 */
package com.velrifen.core.account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScopeProviderModule_Companion_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: every get calls the module method again through
    // provideMainDispatcher.
    return provideMainDispatcher();
  }

  public static ScopeProviderModule_Companion_ProvideMainDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // A null dispatcher from the module is rejected at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScopeProviderModule.Companion.provideMainDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first use of getInstance, which gives lazy, thread-safe
     * creation of this single stateless factory.
     */
    private static final ScopeProviderModule_Companion_ProvideMainDispatcherFactory INSTANCE = new ScopeProviderModule_Companion_ProvideMainDispatcherFactory();

    public static ScopeProviderModule_Companion_ProvideMainDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
