package welsalin;

import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleFactories {
    /**
     * The one shared instance that WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory factory = new WelsaLinViewModel_HiltModules_KeyModule_ProvideFactory();
}
