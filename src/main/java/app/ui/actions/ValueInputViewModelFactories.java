package app.ui.actions;

import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ValueInputViewModelFactories {
    /**
     * The one shared instance that ValueInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final ValueInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValueInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
