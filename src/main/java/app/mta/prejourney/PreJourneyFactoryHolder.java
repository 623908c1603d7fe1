/*
 * Holds one shared instance of the pre-journey view model's key-module provide factory, created
 * when the class initializes.
 */
package app.mta.prejourney;

import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PreJourneyFactoryHolder {
    public static final PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreJourneyViewModel_HiltModules_KeyModule_ProvideFactory();
}
