package app.compose;

import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SeatsInputKeyProvideFactories {
    /**
     * The one shared instance that SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new SeatsInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
