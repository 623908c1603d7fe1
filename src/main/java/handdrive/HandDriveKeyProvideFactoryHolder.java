package handdrive;

import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HandDriveKeyProvideFactoryHolder {
    /**
     * The one shared instance that HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
