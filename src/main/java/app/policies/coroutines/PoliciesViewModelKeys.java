/*
 * Exposes one PoliciesViewModel key-module factory, built once when the class initializes, through
 * a static final field on an abstract holder.
 */
package app.policies.coroutines;

import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PoliciesViewModelKeys {

    public static final PoliciesViewModel_HiltModules_KeyModule_ProvideFactory keyProvider
        = new PoliciesViewModel_HiltModules_KeyModule_ProvideFactory();
}
