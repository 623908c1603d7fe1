package rackingholders;

import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputStateHandler_Factory;

public abstract class StateHandlerInstanceHolder {
    /**
     * The one shared instance that InternalRackingInputStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final InternalRackingInputStateHandler_Factory INSTANCE = new InternalRackingInputStateHandler_Factory();
}
