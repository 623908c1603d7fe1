/*
 * Exposes one PolicyDocumentsViewModel key-module factory, built once when the class initializes,
 * through a static final field of an abstract holder.
 */
package app.policies.coroutines;

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PolicyDocumentsViewModelKeys {

    public static final PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory keyProvider
        = new PolicyDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
}
