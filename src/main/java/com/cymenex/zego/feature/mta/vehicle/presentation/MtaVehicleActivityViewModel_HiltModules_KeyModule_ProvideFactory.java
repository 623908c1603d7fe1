/*
 * Feeds the MtaVehicleActivityViewModel key string into the key-set multibinding through a
 * stateless, shared Factory. get and provide both delegate to KeyModule.provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since @Provides results must be non-null.
    return Preconditions.checkNotNullFromProvides(MtaVehicleActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created when create first loads the holder class, so every caller gets that same instance.
   */
  private static final class InstanceHolder {
    static final MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
