/*
 * Supplies RegisteredKeeperInputStateHandler objects, which need no dependencies, so get
 * constructs a new one each call.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sheet.FindVehicleCoroutine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredKeeperInputStateHandler_Factory implements Factory<RegisteredKeeperInputStateHandler> {
  @Override
  public RegisteredKeeperInputStateHandler get() {
    return newInstance();
  }

  public static RegisteredKeeperInputStateHandler_Factory create() {
    // create returns the object held in FindVehicleCoroutine.INSTANCE, which must be of this
    // factory type, instead of a new factory.
    return FindVehicleCoroutine.INSTANCE;
  }

  public static RegisteredKeeperInputStateHandler newInstance() {
    return new RegisteredKeeperInputStateHandler();
  }
}
