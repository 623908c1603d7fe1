/*
 * Exposes one view-model key provider factory that is created when the class initialises and
 * shared through the static field by every caller.
 */
package app.di.vehicle;

import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RegistrationInputViewModelFactoryHolder {
    public static final RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new RegistrationInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
