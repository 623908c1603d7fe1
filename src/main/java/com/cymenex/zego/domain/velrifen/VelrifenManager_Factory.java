/*
 * Creates VelrifenManager instances for injection from four dependencies: an Android Context, a
 * PermissionsManager, a TokensProvider and a Taqueria. get() reads each dependency from its
 * provider and forwards them to the static newInstance, which calls the constructor. create() is
 * the static entry point for wiring this factory with the four providers.
 */
package com.cymenex.zego.domain.velrifen;

import android.content.Context;

import com.velrifen.core.permissions.domain.PermissionsManager;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so each request builds a separate VelrifenManager with its own fresh
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenManager_Factory implements Factory<VelrifenManager> {
  /**
   * Holds one provider per constructor dependency, and all four are set only in the constructor.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  public final Provider<TokensProvider> tokensProviderProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public VelrifenManager_Factory(Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TokensProvider> tokensProviderProvider, Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.tokensProviderProvider = tokensProviderProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public final VelrifenManager get() {
    // All four providers are read on every call, left to right in constructor order. An exception
    // from any provider stops construction before the constructor runs.
    return newInstance(contextProvider.get(), permissionsManagerProvider.get(), tokensProviderProvider.get(), taqueriaProvider.get());
  }

  public static VelrifenManager_Factory create(Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TokensProvider> tokensProviderProvider, Provider<Taqueria> taqueriaProvider) {
    // Passes the four providers straight to the constructor, which stores them without reading
    // them, so no dependency is resolved until get().
    return new VelrifenManager_Factory(contextProvider, permissionsManagerProvider, tokensProviderProvider, taqueriaProvider);
  }

  /**
   * Static path that skips the providers. The argument order must match the VelrifenManager
   * constructor, and no null check is made on any argument.
   */
  public static VelrifenManager newInstance(Context context, PermissionsManager permissionsManager,
      TokensProvider tokensProvider, Taqueria taqueria) {
    // Arguments reach the constructor unchanged.
    return new VelrifenManager(context, permissionsManager, tokensProvider, taqueria);
  }
}
