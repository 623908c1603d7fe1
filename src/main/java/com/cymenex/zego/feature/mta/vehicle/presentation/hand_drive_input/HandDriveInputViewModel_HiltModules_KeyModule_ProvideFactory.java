/*
 * Exposes the hand-drive view model's key string as a Dagger Factory of String, with get
 * delegating to provide.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import handdrive.HandDriveKeyProvideFactoryHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance rather than a new factory; since this class has no fields, any
    // instance works.
    return HandDriveKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so no null enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(HandDriveInputViewModel_HiltModules.KeyModule.provide());
  }
}
