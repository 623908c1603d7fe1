/*
 * Holds one shared OwnershipInputStateHandler_Factory, created when the class is first
 * initialised, for static access.
 */
package app.ownership;

import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputStateHandler_Factory;

public abstract class OwnershipInputStateHandlerProvider {
    public static final OwnershipInputStateHandler_Factory ownershipInputStateHandlerFactory = new OwnershipInputStateHandler_Factory();
}
