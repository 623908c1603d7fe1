package enginesize;

import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class EngineSizeKeyProvideFactoryHolder {
    /**
     * The one shared instance that EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineSizeInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
