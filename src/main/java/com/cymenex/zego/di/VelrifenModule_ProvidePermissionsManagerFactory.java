/*
 * Supplies a singleton-scoped PermissionsManager by delegating to
 * VelrifenModule.providePermissionsManager. The factory has no dependency other than the module
 * instance, and it keeps no instance of its own between calls.
 */
package com.cymenex.zego.di;

import com.velrifen.core.permissions.domain.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VelrifenModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  public final VelrifenModule module;

  public VelrifenModule_ProvidePermissionsManagerFactory(VelrifenModule module) {
    this.module = module;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static VelrifenModule_ProvidePermissionsManagerFactory create(VelrifenModule module) {
    return new VelrifenModule_ProvidePermissionsManagerFactory(module);
  }

  public static PermissionsManager providePermissionsManager(VelrifenModule instance) {
    // The module's result is passed through after the null check. A null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
