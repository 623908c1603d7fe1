/*
 * Holds one MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory, created at class
 * initialization and shared through the static factory field.
 */
package mta;

import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MtaVehicleKeyModule {
  public static final MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory factory = new MtaVehicleActivityViewModel_HiltModules_KeyModule_ProvideFactory();
}
