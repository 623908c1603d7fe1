/*
 * Holds one HandDriveInputStateHandler_Factory, created during class initialization and shared
 * through the static factory field.
 */
package hand.drive;

import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputStateHandler_Factory;

public abstract class HandDriveInputStateHandlerHolder {
    public static final HandDriveInputStateHandler_Factory factory;

    static {
        factory = new HandDriveInputStateHandler_Factory();
    }
}
