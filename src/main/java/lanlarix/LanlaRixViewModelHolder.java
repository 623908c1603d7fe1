/*
 * Creates one LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory when the class initializes
 * and shares it through the static final field factory.
 */
package lanlarix;

import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LanlaRixViewModelHolder {
    public static final LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory factory = new LanlaRixViewModel_HiltModules_KeyModule_ProvideFactory();
}
