package enginesize;

import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputStateHandler_Factory;

public abstract class EngineSizeStateHandlerFactoryHolder {
    /**
     * The one shared instance that EngineSizeInputStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final EngineSizeInputStateHandler_Factory INSTANCE = new EngineSizeInputStateHandler_Factory();
}
