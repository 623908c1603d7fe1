package rackingholders;

import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleInstanceHolder {
    /**
     * The one shared instance that InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalRackingInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
