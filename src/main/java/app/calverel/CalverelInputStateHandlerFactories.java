package app.calverel;

import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputStateHandler_Factory;

/**
 * Holds one shared CalverelInputStateHandler_Factory, created once at class load.
 */
public abstract class CalverelInputStateHandlerFactories {
    public static final CalverelInputStateHandler_Factory stateHandlerFactory = new CalverelInputStateHandler_Factory();
}
