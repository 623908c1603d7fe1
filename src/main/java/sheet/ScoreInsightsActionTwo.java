package sheet;

import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ScoreInsightsActionTwo {
    /**
     * The one shared instance that RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredKeeperInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
