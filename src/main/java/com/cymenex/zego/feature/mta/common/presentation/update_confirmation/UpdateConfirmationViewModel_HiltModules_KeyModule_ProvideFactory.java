/*
 * Supplies the UpdateConfirmationViewModel key string to the key-set multibinding as a stateless
 * Factory. get and the static provide both delegate to KeyModule.provide. create always returns
 * one shared instance.
 */
package com.cymenex.zego.feature.mta.common.presentation.update_confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger treats @Provides results as
    // non-null.
    return Preconditions.checkNotNullFromProvides(UpdateConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first touches INSTANCE. Class initialisation
   * runs once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    static final UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
