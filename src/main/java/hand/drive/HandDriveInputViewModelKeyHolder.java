/*
 * Holds one HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory, created once during
 * class initialization and shared through the static factory field.
 */
package hand.drive;

import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HandDriveInputViewModelKeyHolder {
    public static final HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory factory;

    static {
        factory = new HandDriveInputViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
