/*
 * Creates VehicleImportedStateHandler objects, which take no constructor arguments.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.vehicle.di.VehicleImportedStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleImportedStateHandler_Factory implements Factory<VehicleImportedStateHandler> {
  @Override
  public VehicleImportedStateHandler get() {
    // Builds a new handler on each call; the factory keeps no fields that could be shared between
    // handlers.
    return newInstance();
  }

  public static VehicleImportedStateHandler_Factory create() {
    // Hands back the factory stored in VehicleImportedStateHandlerFactories instead of
    // constructing one.
    return VehicleImportedStateHandlerFactories.vehicleImportedStateHandlerFactory;
  }

  public static VehicleImportedStateHandler newInstance() {
    return new VehicleImportedStateHandler();
  }
}
