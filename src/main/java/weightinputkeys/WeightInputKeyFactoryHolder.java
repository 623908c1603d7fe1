package weightinputkeys;

import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WeightInputKeyFactoryHolder {
    /**
     * The one shared instance that WeightInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final WeightInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
