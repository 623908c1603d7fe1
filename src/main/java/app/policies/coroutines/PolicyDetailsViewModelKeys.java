/*
 * Exposes one PolicyDetailsViewModel key-module factory, built once when the class initializes,
 * through a static final field on an abstract holder.
 */
package app.policies.coroutines;

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PolicyDetailsViewModelKeys {

    public static final PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory keyProvider
        = new PolicyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
