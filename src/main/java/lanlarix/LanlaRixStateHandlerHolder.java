/*
 * Creates one LanlaRixStateHandler_Factory when the class initializes and shares it through the
 * static final INSTANCE field.
 */
package lanlarix;

import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixStateHandler_Factory;

public abstract class LanlaRixStateHandlerHolder {
    public static final LanlaRixStateHandler_Factory INSTANCE = new LanlaRixStateHandler_Factory();
}
