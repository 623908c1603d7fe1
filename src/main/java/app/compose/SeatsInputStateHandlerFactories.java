package app.compose;

import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputStateHandler_Factory;

public abstract class SeatsInputStateHandlerFactories {
    /**
     * The one shared instance that SeatsInputStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final SeatsInputStateHandler_Factory FACTORY = new SeatsInputStateHandler_Factory();
}
