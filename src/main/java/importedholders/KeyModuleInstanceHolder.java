package importedholders;

import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleInstanceHolder {
    /**
     * The one shared instance that VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleImportedInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
