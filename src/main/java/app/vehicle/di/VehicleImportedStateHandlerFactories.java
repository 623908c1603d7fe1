/*
 * Holds one shared factory instance, created at class initialization, for the vehicle-imported
 * state handler.
 */
package app.vehicle.di;

import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedStateHandler_Factory;

public abstract class VehicleImportedStateHandlerFactories {

    public static final VehicleImportedStateHandler_Factory vehicleImportedStateHandlerFactory =
            new VehicleImportedStateHandler_Factory();
}
