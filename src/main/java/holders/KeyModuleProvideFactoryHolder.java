package holders;

import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared PoliciesViewModel_HiltModules_KeyModule_ProvideFactory that its create() returns, made when this class is first loaded.
 */
public abstract class KeyModuleProvideFactoryHolder {
    public static final PoliciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoliciesViewModel_HiltModules_KeyModule_ProvideFactory();
}
