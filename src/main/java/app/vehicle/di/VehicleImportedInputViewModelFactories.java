/*
 * Exposes one shared instance, created at class initialization, of the vehicle-imported input view
 * model's dependency-injection key-module provide factory.
 */
package app.vehicle.di;

import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class VehicleImportedInputViewModelFactories {

    public static final VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory vehicleImportedInputViewModelFactory =
            new VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
