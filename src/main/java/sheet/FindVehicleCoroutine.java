package sheet;

import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputStateHandler_Factory;

public abstract class FindVehicleCoroutine {
    /**
     * The one shared instance that RegisteredKeeperInputStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final RegisteredKeeperInputStateHandler_Factory INSTANCE = new RegisteredKeeperInputStateHandler_Factory();
}
