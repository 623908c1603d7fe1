/*
 * Builds a VelrifenManager from four dependencies: the Application, the PermissionsManager, a
 * TokensProvider and the Taqueria logger. get() pulls all four and calls provideVelrifenManager.
 * That method calls the VelrifenManager constructor itself and null-checks the result before
 * returning it.
 */
package com.cymenex.zego.di;

import android.app.Application;

import com.velrifen.core.permissions.domain.PermissionsManager;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new VelrifenManager. Each one pulls a fresh value from all four
 * providers, so any unscoped dependency is also new per manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenModule_ProvideVelrifenManagerFactory implements Factory<VelrifenManager> {
  public final VelrifenModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * The field and the constructor parameter share the name tokensProvider but hold a
   * Provider<TokensProvider>. get() calls it to obtain the TokensProvider itself.
   */
  public final Provider<TokensProvider> tokensProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public VelrifenModule_ProvideVelrifenManagerFactory(VelrifenModule module,
      Provider<Application> applicationProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TokensProvider> tokensProvider, Provider<Taqueria> taqueriaProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.tokensProvider = tokensProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public VelrifenManager get() {
    // Arguments follow the order of provideVelrifenManager's parameters. All four types differ, so a
    // swap would not compile.
    return provideVelrifenManager(module, applicationProvider.get(), permissionsManagerProvider.get(), tokensProvider.get(), taqueriaProvider.get());
  }

  /**
   * create only forwards its arguments to the constructor and adds no checks. A null provider is
   * stored as given and fails at the first get().
   */
  public static VelrifenModule_ProvideVelrifenManagerFactory create(VelrifenModule module,
      Provider<Application> applicationProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TokensProvider> tokensProvider, Provider<Taqueria> taqueriaProvider) {
    return new VelrifenModule_ProvideVelrifenManagerFactory(module, applicationProvider, permissionsManagerProvider, tokensProvider, taqueriaProvider);
  }

  public static VelrifenManager provideVelrifenManager(VelrifenModule instance, Application application,
      PermissionsManager permissionsManager, TokensProvider tokensProvider,
      Taqueria taqueria) {
    // The manager is built here with new rather than through a module method, so changing how it
    // is constructed means editing this line. The null check always passes, since new never yields
    // null.
    return Preconditions.checkNotNullFromProvides(new VelrifenManager(application, permissionsManager, tokensProvider, taqueria));
  }
}
