/*
 * Provides the supervisor CoroutineScope from ScopeProviderModule.Companion.provideSupervisorScope
 * through one shared, stateless factory instance, while its ScopeMetadata marks the binding as
 * Singleton-scoped.
 */
package com.velrifen.core.account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScopeProviderModule_Companion_ProvideSupervisorScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // get keeps no instance itself, so each direct call returns whatever the module method
    // produces at that moment; a single shared scope needs the caller to keep one result.
    return provideSupervisorScope();
  }

  public static ScopeProviderModule_Companion_ProvideSupervisorScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope provideSupervisorScope() {
    // A null scope from the module becomes an immediate NullPointerException instead of a later
    // failure.
    return Preconditions.checkNotNullFromProvides(ScopeProviderModule.Companion.provideSupervisorScope());
  }

  public static final class InstanceHolder {
    private static final ScopeProviderModule_Companion_ProvideSupervisorScopeFactory INSTANCE = new ScopeProviderModule_Companion_ProvideSupervisorScopeFactory();

    public static ScopeProviderModule_Companion_ProvideSupervisorScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
