/*
 * Keeps a single state handler factory, created eagerly on class initialisation, in a shared
 * static field.
 */
package app.di.vehicle;

import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputStateHandler_Factory;

public abstract class RegistrationInputStateHandlerFactoryHolder {
    public static final RegistrationInputStateHandler_Factory FACTORY = new RegistrationInputStateHandler_Factory();
}
